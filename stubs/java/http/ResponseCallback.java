// Stand-in for an SDK HTTP layer's callback.
package http;
import java.io.IOException;
public interface ResponseCallback {
    void onResponse(Response response);
    void onFailure(IOException e);
}
