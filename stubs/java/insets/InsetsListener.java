// Stand-in for AndroidX OnApplyWindowInsetsListener, under the two names its implementers use.
package insets;
import android.view.View;
public interface InsetsListener {
    default ViewInsets applyWindowInsets(View view, ViewInsets insets) {
        return insets;
    }
    default Insets onApplyWindowInsets(View view, Insets insets) {
        return insets;
    }
}
