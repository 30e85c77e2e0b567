// Stand-in for Vungle's network Response: the raw response and the parsed body.
package response;
import ir.HttpResponse;
public class ApiResponse {
    public final HttpResponse rawResponse;
    public final Object body;
    public ApiResponse(HttpResponse rawResponse, Object body) {
        this.rawResponse = rawResponse;
        this.body = body;
    }
}
