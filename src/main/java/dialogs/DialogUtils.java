/*
 * Builds and shows one-button alert dialogs, and wraps a single item as a list.
 */
package dialogs;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import java.util.Collections;
import java.util.List;

public final class DialogUtils {

    /**
     * A one-button message dialog. callback is the OK button's DialogInterface.OnClickListener
     * and/or the dialog's OnDismissListener, whichever it implements.
     */
    public static void showDialog(Context context, String title, String message, Object callback) {
        // setCancelable(false) stops the back key and outside taps from closing it, so OK is the
        // only way to leave the dialog.
        AlertDialog.Builder builder = new AlertDialog.Builder(context).setTitle(title).setMessage(message)
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok, callback instanceof DialogInterface.OnClickListener
                        ? (DialogInterface.OnClickListener) callback : null);
        // The dismiss listener therefore runs after OK is tapped, because OK is the only way out.
        if (callback instanceof DialogInterface.OnDismissListener) {
            builder.setOnDismissListener((DialogInterface.OnDismissListener) callback);
        }
        builder.show();
    }

    /**
     * Same as showDialog, with the same callback rules.
     */
    public static void showInfoDialog(Context context, String title, String message, Object callback) {
        showDialog(context, title, message, callback);
    }

    /**
     * Gives a one-element immutable list, so adding or removing throws
     * UnsupportedOperationException.
     */
    public static <T> List<T> listOf(T item) {
        return Collections.singletonList(item);
    }
}
