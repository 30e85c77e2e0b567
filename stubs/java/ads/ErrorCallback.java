// Stand-in for Vungle's presenter error callback.
package ads;
public interface ErrorCallback {
    void onError();
    void onRelease();
}
