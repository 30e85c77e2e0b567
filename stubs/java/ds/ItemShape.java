// Stand-in for DivKit's indicator item shape, with the indicator binder's px helpers.
package ds;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import qm.RoundedRectItem;
import ym.Expression;
import ym.ExpressionResolver;
public abstract class ItemShape {
    public static float dimensionToPx(Expression<?> dp, DisplayMetrics m, ExpressionResolver r) {
        return ((Number) dp.evaluate(r)).floatValue() * m.density;
    }
    public static float fixedToPx(Expression<?> dp, DisplayMetrics m, ExpressionResolver r) { return dimensionToPx(dp, m, r); }
    public static int unitToPx(long value, DisplayMetrics m, Enum<?> unit) {
        int u = "PX".equals(unit.name()) ? TypedValue.COMPLEX_UNIT_PX : "SP".equals(unit.name()) ? TypedValue.COMPLEX_UNIT_SP : TypedValue.COMPLEX_UNIT_DIP;
        return Math.round(TypedValue.applyDimension(u, value, m));
    }
    public static RoundedRectItem roundedRect(int color, float width, float height, float radius, float scale, Float strokeWidth, Integer strokeColor) {
        return new RoundedRectItem(color, new RoundedRectItem.Size(width * scale, height * scale, radius * scale), strokeWidth, strokeColor);
    }
}
