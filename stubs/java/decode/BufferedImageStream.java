// Stand-in for Glide's RecyclableBufferedInputStream: a buffered stream exposing buffer and mark limit.
package decode;
import java.io.BufferedInputStream;
import java.io.InputStream;
public class BufferedImageStream extends BufferedInputStream {
    public BufferedImageStream(InputStream in) { super(in); }
    public byte[] getBuffer() { return buf; }
    public int getMarkLimit() { return marklimit; }
    public void setMarkLimit(int limit) { marklimit = limit; }
}
