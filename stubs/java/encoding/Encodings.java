// Stand-in for a charset helper.
package encoding;
import java.nio.charset.Charset;
public final class Encodings {
    public static final Charset defaultCharset = Charset.defaultCharset();
}
