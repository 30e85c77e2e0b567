// Stand-in for Okio's Buffer: an in-memory byte queue; reads consume bytes.
package bytes;
import java.util.Arrays;
public final class Buffer {
    private byte[] data = new byte[0];
    public long getSize() { return data.length; }
    public void write(ByteString s) {
        int n = data.length;
        data = Arrays.copyOf(data, n + s.bytes.length);
        System.arraycopy(s.bytes, 0, data, n, s.bytes.length);
    }
    public ByteString readPrefix(int n) {
        ByteString r = new ByteString(Arrays.copyOf(data, n));
        data = Arrays.copyOfRange(data, n, data.length);
        return r;
    }
    public ByteString readAll() { return readPrefix(data.length); }
    public Buffer copy() {
        Buffer b = new Buffer();
        b.data = data.clone();
        return b;
    }
}
