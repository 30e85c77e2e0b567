// Stand-in for Okio's ByteString: immutable bytes with a hex form.
package bytes;
public final class ByteString {
    final byte[] bytes;
    public ByteString(byte[] bytes) { this.bytes = bytes; }
    public int size() { return bytes.length; }
    public String hex() {
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) sb.append(String.format("%02x", b));
        return sb.toString();
    }
}
