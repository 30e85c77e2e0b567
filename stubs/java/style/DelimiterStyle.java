// Stand-in for DivKit's DivSeparator.DelimiterStyle: separator colour and orientation as constant expressions.
package style;
import expression.ExpressionResolver;
public class DelimiterStyle {
    public final Value color, orientation;
    public DelimiterStyle(int color, DelimiterOrientation orientation) { this.color = new Value(color); this.orientation = new Value(orientation); }
    public static final class Value {
        private final Object v;
        Value(Object v) { this.v = v; }
        public Object evaluate(ExpressionResolver r) { return v; }
    }
}
