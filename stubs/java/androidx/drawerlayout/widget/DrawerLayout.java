// Stand-in for AndroidX DrawerLayout: children with a start/end layout_gravity are drawers, shown when open.
package androidx.drawerlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

public class DrawerLayout extends FrameLayout {
    public static final int LOCK_MODE_LOCKED_CLOSED = 1;
    int lockMode;

    public DrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        closeDrawers();
    }

    void closeDrawers() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int side = Gravity.getAbsoluteGravity(((LayoutParams) child.getLayoutParams()).gravity, getLayoutDirection())
                    & Gravity.HORIZONTAL_GRAVITY_MASK;
            if (side == Gravity.LEFT || side == Gravity.RIGHT) c(child, false);
        }
    }

    public void setDrawerLockMode(int mode) {
        lockMode = mode;
        if (mode == LOCK_MODE_LOCKED_CLOSED) closeDrawers();
    }

    // isDrawerOpen
    public static boolean o(View drawer) {
        return drawer.getVisibility() == VISIBLE;
    }

    // getDrawerLockMode
    public int j(View drawer) {
        // Ignores the drawer; DrawerLayout keeps a lock mode per edge.
        return lockMode;
    }

    // closeDrawer
    public void c(View drawer, boolean animate) {
        // Hides the drawer at once and ignores animate; DrawerLayout slides the drawer shut.
        drawer.setVisibility(GONE);
    }
}
