// Stand-in for Vungle's network Callback.
package network;
import responses.ParsedResponse;
public interface ApiCallback {
    void onFailure(Throwable t);
    void onSuccess(ParsedResponse response);
}
