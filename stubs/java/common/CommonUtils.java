// Stand-in for DivKit helpers: colour parsing.
package common;
import android.graphics.Color;
public final class CommonUtils {
    public static int parseColor(String s) { return Color.parseColor(s); }
}
