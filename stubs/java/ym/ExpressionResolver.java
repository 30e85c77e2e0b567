// Stand-in for DivKit's ExpressionResolver: variable values by name.
package ym;
import java.util.HashMap;
import java.util.Map;
public class ExpressionResolver {
    public final Map<String, Object> variables = new HashMap<>();
}
