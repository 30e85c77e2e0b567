/*
 * Validates the typed email, checks the network, and only then sends the reset request built
 * through the form's helper.
 */
package lantevik.voxradio.activity;

import android.os.Bundle;
import android.util.Patterns;
import android.widget.EditText;

import app.online.zambia.radio1.R;
import app.reports.AppUtils;

import com.facebook.ads.ScreenCallback;

import network.RequestTask;

/**
 * Password reset: sends forgot_pass for the typed email; ScreenCallback kind 3 shows the server's answer.
 */
public class ForgotPasswordActivity extends FormActivity {

    public EditText editTextEmail;

    @Override
    public int setLayoutResourceId() {
        return R.layout.activity_forgot_password;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        editTextEmail = findViewById(R.id.et_forgot_email);
        findViewById(R.id.tv_forgot_send).setOnClickListener(v -> sendReset());
    }

    public void sendReset() {
        // The email is trimmed first, so stray spaces around a pasted address do not fail the
        // pattern check.
        String email = editTextEmail.getText().toString().trim();
        // An invalid address marks the field and moves focus to it. No request is sent, and the
        // network is not checked.
        if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            editTextEmail.setError(getString(R.string.err_email_invalid));
            editTextEmail.requestFocus();
        } else if (!apiHelper.isNetworkAvailable()) {
            AppUtils.showMessage(this, getString(R.string.err_internet_not_connected));
        } else {
            // Apart from the forgot_pass name and the 1 after it, the email is the only value that
            // is not empty.
            new RequestTask(new ScreenCallback(this, 3), apiHelper.buildRequest("forgot_pass", 1, "", "", "", "", "", "", email, "", "",
                    "", "", "", null), 0).execute();
        }
    }
}
