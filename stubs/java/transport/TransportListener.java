// Stand-in for gRPC's ManagedClientTransport.Listener.
package transport;
public interface TransportListener {
    void isChecked(boolean inUse);
    void onReady();
    void shutdown();
    void onClosed(status.CallStatus cause);
}
