// Stand-in for an ad SDK's HTTP request.
package request;
public class Request {
    public final String url;
    public Request(String url) {
        this.url = url;
    }
}
