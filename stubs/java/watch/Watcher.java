// Stand-in for an SDK file watcher: the callback told when the watched file changes.
package watch;
public class Watcher {
    public final files.ChangeCallback callback;
    public Watcher(files.ChangeCallback callback) { this.callback = callback; }
}
