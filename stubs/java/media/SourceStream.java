// Stand-in for ExoPlayer's parser input stream.
package media;
import java.io.FilterInputStream;
import java.io.InputStream;
public class SourceStream extends FilterInputStream {
    public SourceStream(InputStream in) {
        super(in);
    }
}
