// Stand-in for OkHttp's Response: status code and body text.
package ir;
public class HttpResponse {
    public final int code;
    public final String body;
    public HttpResponse(int code, String body) {
        this.code = code;
        this.body = body;
    }
    public boolean isSuccessful() {
        return code >= 200 && code < 300;
    }
}
