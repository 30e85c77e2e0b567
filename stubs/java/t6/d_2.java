// Stand-in for Glide's DataFetcher.DataCallback (renamed).
package t6;
public interface d_2 {
    void t(Object data);
    void d(Exception e);
}
