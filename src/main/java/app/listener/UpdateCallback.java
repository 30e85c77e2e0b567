/*
 * Wraps a request in the edit screen's loading dialog: onStart shows it, and onResult dismisses it
 * before reading the reply. The status string then chooses between a short toast with the server's
 * message and a long connection-error message.
 */
package app.listener;

import android.widget.Toast;

import app.online.zambia.radio1.R;
import app.reports.AppUtils;

import config.AppState;

import interfaces.SuccessListener;

import lantevik.voxradio.activity.ProfileEditActivity;

// Kind 1: the user_images_update reply; on success the profile screen reloads when shown again.
public class UpdateCallback implements SuccessListener {
    public final ProfileEditActivity activity;
    public final int kind;

    public UpdateCallback(ProfileEditActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onStart() {
        activity.loadingDialog.show();
    }

    @Override
    public void onResult(String status, String success, String message) {
        activity.loadingDialog.dismiss();
        // Status 1 means a reply arrived; its message is toasted even when success is not 1.
        if (status.equals("1")) {
            // The |= keeps a flag already raised elsewhere, so a failed image update never clears
            // it.
            AppState.isUpdateProfile |= success.equals("1");
            Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
        } else {
            AppUtils.showMessage(activity, activity.getString(R.string.err_server_not_connected));
        }
    }
}
