// Stand-in for Glide's ModelLoader.LoadData (renamed): a load's source key and fetcher.
package z6;
public class n_2 {
    public final s6.d_2 a_5;
    public final Fetcher c;
    public n_2(s6.d_2 key, Fetcher fetcher) { a_5 = key; c = fetcher; }
    public interface Fetcher {
        int e();
    }
}
