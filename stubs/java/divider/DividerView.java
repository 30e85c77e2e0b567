// Stand-in for DivKit's separator view: draws a one-colour line, horizontal or vertical.
package divider;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;
public class DividerView extends View {
    private final Paint paint = new Paint();
    private boolean horizontal = true;
    public DividerView(Context context) {
        super(context);
        paint.setColor(0x14000000);
    }
    public void setDividerColor(int color) {
        paint.setColor(color);
        invalidate();
    }
    public void setHorizontal(boolean horizontal) {
        this.horizontal = horizontal;
        invalidate();
    }
    @Override
    protected void onDraw(Canvas c) {
        float w = getWidth(), h = getHeight();
        if (horizontal) c.drawRect(0, h / 2 - 0.5f, w, h / 2 + 0.5f, paint);
        else c.drawRect(w / 2 - 0.5f, 0, w / 2 + 0.5f, h, paint);
    }
}
