// Stand-in for DivKit's indicator item shape, with the indicator binder's px helpers.
package ds;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import app.ui.model.FixedMeasure;
import app.ui.model.SizeUnit;
import qm.RoundedRectItem;
import ym.ExpressionResolver;
public abstract class ItemShape {
    public static float dimensionToPx(FixedMeasure size, DisplayMetrics m, ExpressionResolver r) {
        return unitToPx(size.value.evaluate(r), m, size.unit.evaluate(r));
    }
    public static float fixedToPx(FixedMeasure size, DisplayMetrics m, ExpressionResolver r) { return dimensionToPx(size, m, r); }
    public static int unitToPx(long value, DisplayMetrics m, SizeUnit unit) {
        int u = unit == SizeUnit.PX ? TypedValue.COMPLEX_UNIT_PX : unit == SizeUnit.SP ? TypedValue.COMPLEX_UNIT_SP : TypedValue.COMPLEX_UNIT_DIP;
        return Math.round(TypedValue.applyDimension(u, value, m));
    }
    public static RoundedRectItem roundedRect(int color, float width, float height, float radius, float scale, Float strokeWidth, Integer strokeColor) {
        return new RoundedRectItem(color, new RoundedRectItem.Size(width * scale, height * scale, radius * scale), strokeWidth, strokeColor);
    }
}
