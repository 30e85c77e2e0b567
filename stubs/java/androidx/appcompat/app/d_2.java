// Stand-in for AppCompat's ActionBarDrawerToggle.Delegate (renamed).
package androidx.appcompat.app;

import android.content.Context;
import android.graphics.drawable.Drawable;

public interface d_2 {
    Context i();

    boolean p();

    void t(Drawable upIndicator, int contentDescription);

    Drawable v();

    void w(int contentDescription);
}
