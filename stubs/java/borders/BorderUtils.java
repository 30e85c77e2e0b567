// Stand-in for DivKit's border helpers.
package borders;
import div.BorderModel;
public final class BorderUtils {
    public static boolean isDefault(BorderModel b) { return b.shadow == null && b.hasShadow == BorderModel.NO_SHADOW; }
}
