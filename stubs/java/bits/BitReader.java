// Stand-in for ExoPlayer's ParsableBitArray: reads big-endian bit fields from a byte array.
package bits;
public final class BitReader {
    public byte[] data;
    private int bit;
    public BitReader(byte[] data) { this.data = data; }
    public void setPosition(int position) { bit = position; }
    public void skipBits(int n) { bit += n; }
    public int readBits(int n) {
        int v = 0;
        for (int i = 0; i < n; i++, bit++) v = v << 1 | (data[bit >> 3] >> (7 - (bit & 7))) & 1;
        return v;
    }
}
