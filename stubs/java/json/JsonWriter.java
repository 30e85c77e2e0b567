// Stand-in for kotlinx.serialization's JSON string sink.
package json;
import org.json.JSONObject;
public class JsonWriter {
    private final StringBuilder out = new StringBuilder();
    public void writeLong(long v) {
        out.append(v);
    }
    public void writeChar(char c) {
        out.append(c);
    }
    public void write(String s) {
        out.append(s);
    }
    public void writeQuoted(String s) {
        out.append(JSONObject.quote(s));
    }
    @Override
    public String toString() {
        return out.toString();
    }
}
