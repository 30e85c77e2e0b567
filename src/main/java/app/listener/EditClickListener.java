/*
 * One listener type serves three editor controls, and the kind fixed at construction picks the
 * branch on every click. The save branch reads the form fields and stops at the first failing
 * check, with an inline error on that field. It builds the request only when all checks pass and a
 * network is reported. Before sending, it puts the activity's loading dialog on prefManager and
 * raises the shared AppState.isUpdateProfile flag.
 */
package app.listener;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Patterns;
import android.view.View;
import android.widget.EditText;

import app.online.zambia.radio1.R;
import app.reports.AppUtils;

import com.facebook.ads.ScreenCallback;

import config.AppState;

import lantevik.voxradio.activity.ProfileEditActivity;

import network.RequestTask;

/**
 * Profile editor clicks. 0 toolbar back; 1 pick a new picture (storage permission 102, picker
 * request 1); 2 check the fields and send user_profile_update (ScreenCallback kind 1 shows progress and
 * rebuilds the screen).
 */
public class EditClickListener implements View.OnClickListener {
    public final ProfileEditActivity activity;
    public final int kind;

    public EditClickListener(ProfileEditActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        ProfileEditActivity a = activity;
        // Any kind other than 0 or 1 takes the save branch.
        if (kind == 0) {
            a.finish();
        } else if (kind == 1) {
            // Below API 33 the legacy read permission must be granted first; from 33 on the picker
            // opens without asking. After requesting the permission, this click ends without
            // opening the picker.
            if (Build.VERSION.SDK_INT < 33 && a.checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                a.requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 102);
            } else {
                a.startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), 1);
            }
        } else {
            // Name and email are trimmed before checking and sending; the password is taken as
            // typed, so its spaces must match the confirmation exactly.
            String name = a.nameEdit.getText().toString().trim(), email = a.emailEdit.getText().toString().trim();
            String password = a.passwordEdit.getText().toString();
            if (name.isEmpty()) {
                error(a.nameEdit, R.string.err_field_required);
            } else if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
                error(a.emailEdit, R.string.err_email_invalid);
            } else if (!password.equals(a.confirmPasswordEdit.getText().toString())) {
                error(a.confirmPasswordEdit, R.string.err_password_mismatch);
            } else if (!a.apiHelper.isNetworkAvailable()) {
                AppUtils.showMessage(a, a.getString(R.string.err_internet_not_connected));
            } else {
                a.prefManager.progressDialog = a.loadingDialog;
                AppState.isUpdateProfile = true;
                // The phone goes as typed, without trimming or validation.
                new RequestTask(new ScreenCallback(a.prefManager, 1), a.apiHelper.buildRequest("user_profile_update", 0, "", "", "", "",
                        a.prefManager.getUserId(), name, email, password, a.phoneEdit.getText().toString(), "", "", "", null), 0).execute();
            }
        }
    }

    /**
     * Sets the field's inline error and focuses it; the caller's else-if chain flags at most one
     * field per click.
     */
    void error(EditText field, int message) {
        field.setError(activity.getString(message));
        field.requestFocus();
    }
}
