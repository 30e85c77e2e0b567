// Stand-in for DivKit's PagerIndicatorView: a view that takes an indicator style.
package nl;
import android.content.Context;
import android.view.View;
import qm.IndicatorStyle;
public class PagerIndicatorView extends View {
    public IndicatorStyle style;
    public PagerIndicatorView(Context context) {
        super(context);
    }
    public void setStyle(IndicatorStyle style) {
        this.style = style;
        invalidate();
    }
}
