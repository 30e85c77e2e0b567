// Stand-in for AppCompat's ActionBar (members renamed): drives the framework action bar that the toolbar backs.
package androidx.appcompat.app;

import android.graphics.drawable.Drawable;

public class ActionBar {
    final android.app.ActionBar bar;

    public ActionBar(android.app.ActionBar bar) {
        this.bar = bar;
    }

    // setDisplayHomeAsUpEnabled
    public void n(boolean up) {
        bar.setDisplayHomeAsUpEnabled(up);
    }

    // setHomeButtonEnabled(true)
    public void o() {
        bar.setHomeButtonEnabled(true);
    }

    // getDisplayOptions
    public int d() {
        return bar.getDisplayOptions();
    }

    // setHomeAsUpIndicator
    public void q(Drawable indicator) {
        bar.setHomeAsUpIndicator(indicator);
    }

    // setHomeActionContentDescription
    public void p(int resId) {
        bar.setHomeActionContentDescription(resId);
    }
}
