// Stand-in for the maker's UI library base activity: theme and layout from the subclass, a Toolbar as action bar.
package androidx.nemosofts;

import android.os.Bundle;
import android.view.WindowManager;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;
import androidx.nemosofts.theme.ThemeEngine;

public abstract class AppCompatActivity extends FragmentActivity {
    public abstract int setAppCompat();

    public abstract int setLayoutResourceId();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        if (new ThemeEngine(this).isThemeMode()) setTheme(android.R.style.Theme_Material_NoActionBar);
        super.onCreate(savedInstanceState);
        if (setAppCompat() == AppCompat.COMPAT_N()) getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        setContentView(setLayoutResourceId());
    }

    public void setSupportActionBar(Toolbar toolbar) {
        setActionBar(toolbar);
    }

    public ActionBar getSupportActionBar() {
        android.app.ActionBar bar = getActionBar();
        return bar == null ? null : new ActionBar(bar);
    }
}
