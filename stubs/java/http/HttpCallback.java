// Stand-in for OkHttp's Callback.
package http;
import java.io.IOException;
public interface HttpCallback {
    /**
     * Declares no IOException, unlike OkHttp's onResponse, which may throw one.
     */
    void onResponse(HttpCall call, HttpResponse response);
    void onFailure(HttpCall call, IOException exception);
}
