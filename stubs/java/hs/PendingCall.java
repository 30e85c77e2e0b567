// Stand-in for Retrofit's OkHttpCall: parses a raw response with its converter.
package hs;
import java.util.function.Function;
public class PendingCall {
    private final Function<Object, Object> converter;
    public PendingCall(Function<Object, Object> converter) { this.converter = converter; }
    public ParsedResponse parse(Object raw) { return new ParsedResponse(raw, converter.apply(raw)); }
}
