// Stand-in for an SDK's HttpURLConnection-backed response.
package http;
import java.net.HttpURLConnection;
public class UrlConnectionResponse {
    public final HttpURLConnection connection;
    public UrlConnectionResponse(HttpURLConnection connection) { this.connection = connection; }
}
