// Stand-in for DivKit's RawJson: a stored value's id and JSON.
package json;
import org.json.JSONObject;
public final class RawJsonEntry {
    private final String id;
    private final JSONObject data;
    public RawJsonEntry(String id, JSONObject data) {
        this.id = id;
        this.data = data;
    }
    public String getId() {
        return id;
    }
    public JSONObject getData() {
        return data;
    }
}
