// Stand-in for DivKit's default image stub provider: a colour drawable.
package placeholders;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
public final class DefaultPlaceholder {
    public static final DefaultPlaceholder INSTANCE = new DefaultPlaceholder();
    public Drawable getImageStub(int color) {
        return new ColorDrawable(color);
    }
}
