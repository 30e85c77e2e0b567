// Stand-in for an HTTP client's response record (renamed): code, url, message, headers, body, timings.
package e6;
import java.util.Map;
public final class c_2 {
    public final int code;
    public final String url, message, body;
    public final Map<String, String> headers;
    public final long sentAt, receivedAt;
    public c_2(int code, String url, String message, Map<String, String> headers, String body, long sentAt, long receivedAt) {
        this.code = code;
        this.url = url;
        this.message = message;
        this.headers = headers;
        this.body = body;
        this.sentAt = sentAt;
        this.receivedAt = receivedAt;
    }
}
