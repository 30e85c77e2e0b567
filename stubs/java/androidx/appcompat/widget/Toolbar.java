// Stand-in for AppCompat's Toolbar: the framework Toolbar, plus the renamed menu fields the code reads.
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MenuItem;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.q0_2;
import java.util.ArrayList;
import menu.OptionsMenuCallback;

public class Toolbar extends android.widget.Toolbar {
    // Menu host: b lists the providers, a hands an item to their fragments.
    public static class MenuHost {
        public final ArrayList<q0_2> b = new ArrayList<>();

        public boolean a(MenuItem item) {
            for (q0_2 provider : b) {
                for (Fragment f : provider.a.c) {
                    if (f.onOptionsItemSelected(item)) return true;
                }
            }
            return false;
        }
    }

    public final ActionMenuView b_4;
    public final MenuHost I = new MenuHost();
    public Object K;
    public OptionsMenuCallback Q;

    public Toolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        b_4 = new ActionMenuView(context, null);
    }

    // isOverflowMenuShowing
    public boolean p() {
        return isOverflowMenuShowing();
    }
}
