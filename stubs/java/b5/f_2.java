// Stand-in for an HttpURLConnection-backed HTTP response (renamed).
package b5;
import java.net.HttpURLConnection;
public class f_2 {
    public final HttpURLConnection b;
    public f_2(HttpURLConnection b) { this.b = b; }
}
