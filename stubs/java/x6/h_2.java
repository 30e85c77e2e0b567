// Stand-in for Glide's PoolableDigestContainer (renamed): a reusable SHA-256 digest.
package x6;
import java.security.MessageDigest;
public final class h_2 {
    public final MessageDigest b;
    public h_2() {
        try {
            b = MessageDigest.getInstance("SHA-256");
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
