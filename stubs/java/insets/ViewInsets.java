// Stand-in for AndroidX WindowInsetsCompat as the bottom sheet reads it.
package insets;
import android.view.WindowInsets;
public class ViewInsets extends Insets {
    public ViewInsets(WindowInsets impl) {
        super(impl);
    }
    public int getSystemBottom() {
        return impl.getSystemWindowInsetBottom();
    }
}
