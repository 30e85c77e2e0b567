// Stand-in for DivKit/Kotlin helpers: lazy values and colour parsing.
package common;
import android.graphics.Color;
import kotlin.jvm.functions.Function0;
import lazyvalues.LazyValue;
public final class CommonUtils {
    public static LazyValue lazyOf(Function0<?> factory) { return new LazyValue(factory); }
    public static int parseColor(String s) { return Color.parseColor(s); }
}
