// Stand-in for Glide's Util (renamed): a is the hex digits, b a shared buffer for SHA-256 hex.
package p7;
public final class k_2 {
    public static final char[] a = "0123456789abcdef".toCharArray();
    public static final char[] b = new char[64];
}
