/*
 * Prepares an activity's window: it draws its own system-bar backgrounds, lays out in the
 * direction AppState.isRTL gives, and hides the keyboard on entry while resizing for it. Each
 * apply method only forwards to the matching setup method.
 */
package setup;

import android.app.Activity;
import android.view.View;
import android.view.WindowManager;

import config.AppState;

// Window set-up shared by the screens.
public final class ActivityInitializer {

    public static void setupWindow(Activity activity) {
        // This flag lets colours set on the window for the status and navigation bars take effect.
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
    }

    // Layout direction from the RTL setting.
    public static void setupSystemBars(Activity activity) {
        // isRTL is read only when this runs, so a later change to it needs another call.
        activity.getWindow().getDecorView().setLayoutDirection(AppState.isRTL ? View.LAYOUT_DIRECTION_RTL : View.LAYOUT_DIRECTION_LTR);
    }

    public static void setupInput(Activity activity) {
        // The keyboard stays hidden when the screen opens, and the window shrinks to keep content
        // above it.
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN
                | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    public static void applyWindowStyle(Activity activity) {
        setupWindow(activity);
    }

    public static void applyDirection(Activity activity) {
        setupSystemBars(activity);
    }

    public static void applyInputMode(Activity activity) {
        setupInput(activity);
    }
}
