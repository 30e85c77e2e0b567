// Stand-in for an ad SDK's view callback.
package y4;
public interface ViewCallback {
    void onViewEvent(android.view.View view, ViewEvent event);
    void onCode(int code);
    Object payload();
    boolean isReady();
}
