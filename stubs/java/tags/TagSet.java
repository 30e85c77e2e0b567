// Stand-in for an SDK's string tag map.
package tags;
import java.util.Map;
public class TagSet {
    public final Map<String, String> tags;
    public TagSet(Map<String, String> tags) { this.tags = tags; }
}
