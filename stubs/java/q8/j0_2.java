// Stand-in for ExoPlayer's Format.Builder (renamed): a id, k MIME type, d flags, c language, C channel, m init data.
package q8;
import java.util.List;
public final class j0_2 {
    public String a, k, c;
    public int d, C;
    public List<byte[]> m;
}
