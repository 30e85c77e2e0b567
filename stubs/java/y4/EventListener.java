// Stand-in for an ad SDK's view-event listener.
package y4;
public interface EventListener {
    void onEvent(String sessionKey, ViewEvent event);
}
