// Stand-in for an ad SDK's finished HTTP response.
package response;
import java.util.Map;
public class ResponseData {
    public final int status;
    public final String url, message;
    public final Map<String, String> headers;
    public final byte[] body;
    public final long requestMillis, responseMillis;
    public ResponseData(int status, String url, String message, Map<String, String> headers, byte[] body, long requestMillis, long responseMillis) {
        this.status = status;
        this.url = url;
        this.message = message;
        this.headers = headers;
        this.body = body;
        this.requestMillis = requestMillis;
        this.responseMillis = responseMillis;
    }
}
