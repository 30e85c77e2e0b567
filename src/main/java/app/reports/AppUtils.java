/*
 * Two static helpers show a toast with the given text: showMessage uses the long duration and
 * showToast uses the short one.
 */
package app.reports;

import android.content.Context;
import android.widget.Toast;

public final class AppUtils {

    public static void showMessage(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }

    public static void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
}
