// Stand-in for Glide's SourceGenerator (renamed): the state of the current source load.
package v6;
import s6.d_2;
import z6.n_2;
public class c0_2 {
    public n_2 h;
    public d_2 i;
    public Callback c;
    public Object g;
    public Helper b;
    public interface Callback {
        void a(d_2 key, Exception e, n_2.Fetcher fetcher, int source);
        void c();
        void d(d_2 key, Object data, n_2.Fetcher fetcher, int source, d_2 attempted);
    }
    public static class Helper {
        public Policy p;
    }
    public interface Policy {
        boolean c(int source);
    }
}
