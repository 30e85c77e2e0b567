// Stand-in for ExoPlayer's MediaSourceEventListener (renamed).
package v9;
import java.io.IOException;
public interface y_2 {
    void b(int window, u_2 period, p data);
    void p(int window, u_2 period, p data);
    void g(int window, u_2 period, k_2 info, p data);
    void r(int window, u_2 period, k_2 info, p data);
    void i(int window, u_2 period, k_2 info, p data);
    void s(int window, u_2 period, k_2 info, p data, IOException error, boolean canceled);
}
