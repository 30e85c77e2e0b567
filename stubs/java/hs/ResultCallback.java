// Stand-in for Retrofit's Callback.
package hs;
public interface ResultCallback {
    void onError(PendingCall call, Throwable t);
    void onResult(PendingCall call, ParsedResponse response);
}
