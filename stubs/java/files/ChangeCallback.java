// Stand-in for a file watcher callback.
package files;
public interface ChangeCallback {
    void onChanged();
}
