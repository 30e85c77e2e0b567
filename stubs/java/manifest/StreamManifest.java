// Stand-in for ExoPlayer's FilterableManifest: copy(keys) keeps only the given streams.
package manifest;
import java.util.List;
public interface StreamManifest {
    Object copy(List<?> keys);
}
