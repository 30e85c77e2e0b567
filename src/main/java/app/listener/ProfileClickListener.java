/*
 * One class routes the profile screen's actions by kind and also acts as the positive-button
 * listener of the delete dialog, so its second onClick runs only after OK. Kinds 2 to 4 hand the
 * same view to a new ActivityClickListener with that class's kinds 5, 9 and 10. Logging out and
 * the delete request both go through the activity's apiHelper, and the delete request also reads
 * the user id from prefManager.
 */
package app.listener;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import app.online.zambia.radio1.R;
import app.reports.AppUtils;

import com.facebook.ads.ScreenCallback;
import com.google.firebase.auth.FirebaseAuth;

import lantevik.voxradio.activity.ProfileActivity;
import lantevik.voxradio.activity.ProfileEditActivity;

import listeners.ActivityClickListener;

import network.RequestTask;

/**
 * Profile clicks. 0 toolbar back; 1 edit the profile; 2 notification settings; 3 privacy; 4 terms;
 * 5 delete the account after a confirmation (ScreenCallback kind 7 shows progress and signs out); 6 log out.
 */
public class ProfileClickListener implements View.OnClickListener, DialogInterface.OnClickListener {
    public final ProfileActivity activity;
    public final int kind;

    public ProfileClickListener(ProfileActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        ProfileActivity a = activity;
        switch (kind) {
            case 0 -> a.finish();
            case 1 -> a.startActivity(new Intent(a, ProfileEditActivity.class));
            case 2 -> new ActivityClickListener(a, 5).onClick(v);
            case 3 -> new ActivityClickListener(a, 9).onClick(v);
            case 4 -> new ActivityClickListener(a, 10).onClick(v);
            // Passing this as the positive listener makes OK call onClick(DialogInterface, int);
            // cancel has no listener, so it only closes the dialog.
            case 5 -> new AlertDialog.Builder(a).setTitle(R.string.delete_account).setMessage(R.string.delete_account_msg)
                    .setPositiveButton(android.R.string.ok, this).setNegativeButton(android.R.string.cancel, null).show();
            // Every kind outside 0 to 5 logs out here, not only 6.
            default -> {
                FirebaseAuth.getInstance().d();
                a.apiHelper.refresh();
            }
        }
    }

    // The deletion was confirmed.
    @Override
    public void onClick(DialogInterface dialog, int which) {
        ProfileActivity a = activity;
        // Without a network only a long toast appears, and the dialog is already closed, so the
        // user has to start the deletion again.
        if (a.apiHelper.isNetworkAvailable()) {
            // Only the user id is filled in. ScreenCallback gets the activity itself here, while
            // the editor passes prefManager.
            new RequestTask(new ScreenCallback(a, 7), a.apiHelper.buildRequest("account_delete", 0, "", "", "", "",
                    a.prefManager.getUserId(), "", "", "", "", "", "", "", null), 0).execute();
        } else {
            AppUtils.showMessage(a, a.getString(R.string.err_internet_not_connected));
        }
    }
}
