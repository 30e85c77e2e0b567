// Stand-in for AppCompat's AppCompatDelegateImpl (renamed): z is the bar's themed context, D sets up q, the action bar.
package androidx.appcompat.app;

import android.app.Activity;
import android.content.Context;

public class m0_2 {
    final Activity activity;
    public ActionBar q;

    public m0_2(Activity activity) {
        this.activity = activity;
    }

    public Context z() {
        android.app.ActionBar bar = activity.getActionBar();
        return bar != null ? bar.getThemedContext() : activity;
    }

    public void D() {
        if (q == null && activity.getActionBar() != null) q = new ActionBar(activity.getActionBar());
    }
}
