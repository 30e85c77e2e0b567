// Stand-in for an ad SDK's response body: its length and stream.
package net;
import java.io.IOException;
public class ResponseBody {
    private final long length;
    public final BodyStream stream;
    public ResponseBody(BodyStream stream, long length) {
        this.stream = stream;
        this.length = length;
    }
    public long contentLength() {
        return length;
    }
    public void close() throws IOException {
        stream.close();
    }
}
