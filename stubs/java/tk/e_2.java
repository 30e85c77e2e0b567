// Stand-in for DivKit's VariableController (renamed).
package tk;
import java.util.List;
public interface e_2 {
    yl.q_2 u(String name);
    void c(androidx.work.o_2 base);
    lk.c_2 e(List<String> names, sk.a_2 requirement);
    Object get_2(String name);
}
