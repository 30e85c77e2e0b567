// Stand-in for DivKit's LoadReference: a handle that cancels one image load.
package imageloader;
public interface LoadReference {
    void cancel();
}
