// Stand-in for OkHttp's Callback.
package ir;
import java.io.IOException;
public interface ResponseListener {
    void onFailure(HttpCall call, IOException e);
    void onResponse(HttpCall call, HttpResponse response);
}
