// Stand-in for DivKit's DivBorder: shadow flag expression and shadow.
package div;
import expressions.ValueResolver;
public class BorderModel {
    public static final Expr NO_SHADOW = r -> Boolean.FALSE;
    public final Expr hasShadow;
    public final Object shadow;
    public BorderModel(Expr hasShadow, Object shadow) {
        this.hasShadow = hasShadow;
        this.shadow = shadow;
    }
    public interface Expr { Object evaluate(ValueResolver resolver); }
}
