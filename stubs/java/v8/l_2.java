// Stand-in for ExoPlayer's DrmSessionEventListener (renamed).
package v8;
import v9.u_2;
public interface l_2 {
    void f(int window, u_2 period);
    void j(int window, u_2 period);
    void q(int window, u_2 period);
    void v(int window, u_2 period);
    void n(int window, u_2 period, int state);
    void m(int window, u_2 period, Exception error);
}
