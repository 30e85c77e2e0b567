// Stand-in for gRPC's GzipInflatingBuffer input state: buffered bytes, the source behind them, the CRC and the consumed count.
package transport;
import java.util.zip.CRC32;
public class ChecksumBuffer {
    public final byte[] input = new byte[512];
    public int inputStart, inputEnd, bytesConsumed;
    public final CRC32 crc = new CRC32();
    public final Source source;
    public ChecksumBuffer(Source source) { this.source = source; }
    public interface Source {
        int readUnsignedByte();
        int getReadableBytes();
        void readBytes(int offset, int length, byte[] dest);
    }
}
