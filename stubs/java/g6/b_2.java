// Stand-in for an HTTP client's request (renamed).
package g6;
public class b_2 {
    public final String url;
    public b_2(String url) { this.url = url; }
}
