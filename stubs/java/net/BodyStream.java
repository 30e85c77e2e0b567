// Stand-in for an ad SDK's response body stream.
package net;
import java.io.FilterInputStream;
import java.io.InputStream;
public class BodyStream extends FilterInputStream {
    public BodyStream(InputStream in) {
        super(in);
    }
}
