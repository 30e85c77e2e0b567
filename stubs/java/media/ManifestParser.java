// Stand-in for ExoPlayer's ParsingLoadable.Parser.
package media;
import android.net.Uri;
import java.io.IOException;
import manifest.StreamManifest;
public interface ManifestParser {
    StreamManifest loadUri(Uri uri, SourceStream stream) throws IOException;
}
