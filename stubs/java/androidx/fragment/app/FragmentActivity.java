// Stand-in for AndroidX FragmentActivity: an Activity that hosts fragments and pops their back stack on back.
package androidx.fragment.app;

import android.app.Activity;
import android.view.Menu;

public class FragmentActivity extends Activity {
    final FragmentManager fragments = new FragmentManager(this);
    boolean resumed;

    public FragmentManager getSupportFragmentManager() {
        return fragments;
    }

    @Override
    protected void onResume() {
        super.onResume();
        resumed = true;
        fragments.resume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        resumed = false;
    }

    // The added fragments prepare the options menu (e.g. set the search box's listener).
    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        fragments.s(menu);
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public void onBackPressed() {
        if (!fragments.popBackStackImmediate()) super.onBackPressed();
    }
}
