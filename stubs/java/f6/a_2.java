// Stand-in for an HTTP client's result listener (renamed).
package f6;
import java.io.IOException;
public interface a_2 {
    void a(g6.b_2 request, IOException error);
    void a(g6.b_2 request, e6.c_2 response);
}
