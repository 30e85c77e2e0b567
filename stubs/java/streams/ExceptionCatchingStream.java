// Stand-in for Glide's ExceptionCatchingInputStream: keeps the IOException of a read and reports end of stream instead.
package streams;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
public class ExceptionCatchingStream extends FilterInputStream {
    public IOException exception;
    public ExceptionCatchingStream(InputStream in) { super(in); }
    @Override
    public int read() {
        try {
            return super.read();
        } catch (IOException e) {
            exception = e;
            return -1;
        }
    }
    @Override
    public int read(byte[] b, int off, int len) {
        try {
            return super.read(b, off, len);
        } catch (IOException e) {
            exception = e;
            return -1;
        }
    }
}
