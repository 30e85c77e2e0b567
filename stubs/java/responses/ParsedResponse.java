// Stand-in for Vungle's network Response: the raw response and the converted body.
package responses;
import http.HttpResponse;
public class ParsedResponse {
    public final HttpResponse raw;
    public final Object body;
    public ParsedResponse(HttpResponse raw, Object body) {
        this.raw = raw;
        this.body = body;
    }
}
