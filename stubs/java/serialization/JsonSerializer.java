// Stand-in for Gson's toJson: JSON text of a value through org.json.
package serialization;
import org.json.JSONObject;
public final class JsonSerializer {
    public static String toJson(Object o) {
        Object w = JSONObject.wrap(o);
        if (w == null) return o.toString();
        return w instanceof String ? JSONObject.quote((String) w) : w.toString();
    }
}
