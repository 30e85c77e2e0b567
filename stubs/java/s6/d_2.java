// Stand-in for Glide's Key (renamed): writes its identity into a digest.
package s6;
public interface d_2 {
    void b(java.security.MessageDigest digest);
}
