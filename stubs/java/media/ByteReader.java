// Stand-in for ExoPlayer's ParsableByteArray: reads an array at a moving position.
package media;
public final class ByteReader {
    public final byte[] data;
    public int position;
    public ByteReader(byte[] data) {
        this.data = data;
    }
    public int readUnsignedByte() {
        return data[position++] & 0xFF;
    }
    /**
     * Unchecked here; ExoPlayer throws on skipping past the limit.
     */
    public void skipBytes(int n) {
        position += n;
    }
    public int bytesLeft() {
        return data.length - position;
    }
    public void readBytes(int offset, int length, byte[] into) {
        System.arraycopy(data, position, into, offset, length);
        position += length;
    }
}
