// Stand-in for an SDK HTTP layer's response: status code and body text.
package http;
public class Response {
    public final int code;
    public final String body;
    public Response(int code, String body) {
        this.code = code;
        this.body = body;
    }
}
