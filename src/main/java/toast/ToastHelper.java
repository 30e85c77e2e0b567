/*
 * Shows a toast whose text is a string resource looked up through a second context; showMessage
 * passes its arguments straight through.
 */
package toast;

import android.content.Context;
import android.widget.Toast;

public final class ToastHelper {

    // Shows text resId, resolved through resources, on context.
    public static void show(Context context, int resId, Context resources, int duration) {
        Toast.makeText(context, resources.getString(resId), duration).show();
    }

    public static void showMessage(Context context, int resId, Context resources, int duration) {
        show(context, resId, resources, duration);
    }
}
