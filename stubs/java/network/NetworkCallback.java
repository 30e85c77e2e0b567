// Stand-in for an ad SDK's HTTP callback.
package network;
import java.io.IOException;
public interface NetworkCallback {
    void onResponse(NetworkResponse response);
    void onFailure(IOException e);
}
