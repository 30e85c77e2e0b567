// Stand-in for DivKit's VariableSource (renamed): local variables by name and an observer told each requested name.
package tk;
import java.util.HashMap;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
public class g {
    public final Map<String, yl.q_2> a = new HashMap<>();
    public final Function1<String, Unit> b;
    public g(Function1<String, Unit> b) { this.b = b; }
}
