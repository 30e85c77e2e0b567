// Stand-in for a protobuf-lite message holding string tags.
package proto;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
public final class TagsRecord {
    final HashMap<String, String> tags = new HashMap<>();
    public Map<String, String> getStringTagsMap() {
        return Collections.unmodifiableMap(tags);
    }
    public static Map<String, String> mutableStringTags(TagsRecord r) {
        return r.tags;
    }
}
