// Stand-in for AppCompat's ToolbarActionBar (renamed): a wraps the toolbar, b is the window callback.
package androidx.appcompat.app;

import android.view.Window;
import androidx.appcompat.widget.Toolbar;

public class t0_2 {
    public static class Decor {
        public final Toolbar a;

        Decor(Toolbar a) {
            this.a = a;
        }
    }

    public final Decor a;
    public final Window.Callback b;

    public t0_2(Toolbar toolbar, Window.Callback callback) {
        a = new Decor(toolbar);
        b = callback;
    }
}
