// Stand-in for AndroidX WindowInsetsCompat over the framework WindowInsets.
package insets;
import android.view.WindowInsets;
public class Insets {
    public final WindowInsets impl;
    public Insets(WindowInsets impl) {
        this.impl = impl;
    }
    public int systemWindowInsetTop() {
        return impl.getSystemWindowInsetTop();
    }
    @Override
    public boolean equals(Object o) {
        return o instanceof Insets && impl.equals(((Insets) o).impl);
    }
    @Override
    public int hashCode() {
        return impl.hashCode();
    }
}
