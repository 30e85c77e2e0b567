// Stand-in for AppCompat's TintTypedArray: a TypedArray wrapper.
package tint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
public final class StyledAttributes {
    private final TypedArray array;
    private StyledAttributes(TypedArray array) { this.array = array; }
    public static StyledAttributes obtain(AttributeSet set, Context context, int[] attrs) { return new StyledAttributes(context.obtainStyledAttributes(set, attrs)); }
    /**
     * Skips AppCompatResources, which AppCompat's TintTypedArray uses for resource drawables.
     */
    public Drawable getDrawable(int index) { return array.getDrawable(index); }
    public void recycle() { array.recycle(); }
}
