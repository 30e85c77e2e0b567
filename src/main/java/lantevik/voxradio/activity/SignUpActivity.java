/*
 * Checks the registration form from top to bottom and sends one user_register request with name,
 * email, password and phone. It sends only when every check passes and the network is up. Each
 * failed check puts an error on the first bad field and focuses it, so later fields are not
 * checked until it is corrected.
 */
package lantevik.voxradio.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Patterns;
import android.widget.EditText;

import app.online.zambia.radio1.R;
import app.reports.AppUtils;

import com.facebook.ads.ScreenCallback;

import network.RequestTask;

/**
 * Registration form: checks the fields, then sends user_register; ScreenCallback (kind 10, onSignUpResult)
 * opens the sign-in screen on success.
 */
public class SignUpActivity extends FormActivity {

    public EditText editTextName, editTextEmail, editTextPhone, editTextPassword, editTextConfirm;

    @Override
    public int setLayoutResourceId() {
        return R.layout.activity_sign_up;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        editTextName = findViewById(R.id.et_register_name);
        editTextEmail = findViewById(R.id.et_register_email);
        editTextPhone = findViewById(R.id.et_register_phone);
        editTextPassword = findViewById(R.id.et_register_password);
        editTextConfirm = findViewById(R.id.et_register_cpassword);
        findViewById(R.id.tv_register_btn).setOnClickListener(v -> signUp());
        // The sign-in link passes an empty "from" extra and finishes this screen, so back does not
        // return to the form.
        findViewById(R.id.tv_register_login).setOnClickListener(v -> {
            startActivity(new Intent(this, SignInActivity.class).putExtra("from", ""));
            finish();
        });
    }

    public void signUp() {
        String name = editTextName.getText().toString().trim(), email = editTextEmail.getText().toString().trim(),
                password = editTextPassword.getText().toString();
        if (name.isEmpty()) {
            editTextName.setError(getString(R.string.err_field_required));
            editTextName.requestFocus();
        } else if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            editTextEmail.setError(getString(R.string.err_email_invalid));
            editTextEmail.requestFocus();
        } else if (password.isEmpty()) {
            editTextPassword.setError(getString(R.string.err_field_required));
            editTextPassword.requestFocus();
        } else if (!password.equals(editTextConfirm.getText().toString())) {
            editTextConfirm.setError(getString(R.string.err_password_mismatch));
            editTextConfirm.requestFocus();
        } else if (!apiHelper.isNetworkAvailable()) {
            AppUtils.showMessage(this, getString(R.string.err_internet_not_connected));
        } else {
            // Phone is optional and sent trimmed, possibly as an empty string.
            new RequestTask(new ScreenCallback(this, 10), apiHelper.buildRequest("user_register", 1, "", "", "", "", "", name, email,
                    password, editTextPhone.getText().toString().trim(), "", "", "", null), 2).execute();
        }
    }
}
