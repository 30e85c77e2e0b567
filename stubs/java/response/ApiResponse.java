// Stand-in for Vungle's network Response: the raw response and the parsed body.
package response;
import okhttp3.Response;
public class ApiResponse {
    public final Response rawResponse;
    public final Object body;
    public ApiResponse(Response rawResponse, Object body) {
        this.rawResponse = rawResponse;
        this.body = body;
    }
}
