// Stand-in for an SDK HTTP client's result listener.
package callback;
import java.io.IOException;
public interface ResultListener {
    void onResult(Result result);
    void onSuccess(request.Request request, response.ResponseData result);
    void onFailure(request.Request request, IOException e);
}
