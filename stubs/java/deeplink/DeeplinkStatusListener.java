// Stand-in for a deeplink SDK's status listener.
package deeplink;
public interface DeeplinkStatusListener {
    void onDeeplinkStatus(int status);
}
