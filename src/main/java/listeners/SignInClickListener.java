/*
 * Dispatches each sign-in screen control, by kind, to a fixed action on the shared SignInActivity.
 * Email login checks the input locally first. It sends user_login only when the email matches, the
 * password is non-empty and the network is up.
 */
package listeners;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.util.Patterns;
import android.view.View;
import android.widget.EditText;

import app.online.zambia.radio1.R;
import app.reports.AppUtils;

import com.facebook.ads.ScreenCallback;

import lantevik.voxradio.activity.ForgotPasswordActivity;
import lantevik.voxradio.activity.SignInActivity;
import lantevik.voxradio.activity.SignUpActivity;

import network.RequestTask;

/**
 * Sign-in clicks. 0 remember me; 1 log in with email and password (ScreenCallback kind 9); 2 sign up; 3 skip
 * to the main screen; 4 forgot password; 5 Google sign-in, answered in onActivityResult (112).
 */
public class SignInClickListener implements View.OnClickListener {
    public final SignInActivity activity;
    public final int kind;

    public SignInClickListener(SignInActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        SignInActivity a = activity;
        switch (kind) {
            case 0 -> a.rem_me.toggle();
            case 1 -> {
                // The email is trimmed, but the password is sent exactly as typed.
                String email = a.editTextEmail.getText().toString().trim(), password = a.editTextPassword.getText().toString();
                // Checks stop at the first failure, and that field gets the error and focus.
                if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
                    error(a.editTextEmail, R.string.err_email_invalid);
                } else if (password.isEmpty()) {
                    error(a.editTextPassword, R.string.err_field_required);
                } else if (!a.authHelper.isNetworkAvailable()) {
                    AppUtils.showMessage(a, a.getString(R.string.err_internet_not_connected));
                } else {
                    new RequestTask(new ScreenCallback(a, 9), a.authHelper.buildRequest("user_login", 0, "", "", "", "", "", "",
                            email, password, "", "", "", "Normal", null), 1).execute();
                }
            }
            case 2 -> a.startActivity(new Intent(a, SignUpActivity.class));
            case 3 -> {
                // Clearing firstopen makes LauncherTask open the main screen directly on later
                // starts, even with no one logged in.
                a.prefManager.editor.putBoolean("firstopen", false).apply();
                a.goToMainActivity();
            }
            case 4 -> a.startActivity(new Intent(a, ForgotPasswordActivity.class));
            default -> {
                try {
                    // Request code 112 routes the Google sign-in result back to the activity; if
                    // no app handles the action, a toast appears instead.
                    a.startActivityForResult(new Intent("com.google.android.gms.auth.GOOGLE_SIGN_IN"), 112);
                } catch (ActivityNotFoundException e) {
                    AppUtils.showToast(a, a.getString(R.string.err_login_google));
                }
            }
        }
    }

    void error(EditText field, int message) {
        // Used by the login checks: the message goes on the field and focus moves to it.
        field.setError(activity.getString(message));
        field.requestFocus();
    }
}
