// Stand-in for DivKit's typeface-by-weight helper (renamed).
package ds;
import android.graphics.Typeface;
public final class a_2 {
    public static Typeface s0(app.ui.model.FontWeight weight, vk.b_2 provider) {
        switch (weight) {
            case LIGHT: return provider.getLight();
            case MEDIUM: return provider.getMedium();
            case BOLD: return provider.getBold();
            default: return provider.getRegular();
        }
    }
}
