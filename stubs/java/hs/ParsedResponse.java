// Stand-in for Retrofit's Response: the raw response and its converted body.
package hs;
public class ParsedResponse {
    public final Object raw, body;
    public ParsedResponse(Object raw, Object body) {
        this.raw = raw;
        this.body = body;
    }
}
