/*
 * Runs the sign-in screen. It can prefill remembered credentials, routes each button through
 * SignInClickListener by code, and handles the Google sign-in result. The public fields (auth,
 * helpers, input fields, dialog, source tag and password-visibility flag) are filled in onCreate
 * for the listeners to use. A Google result with request code 112 is exchanged for a Firebase
 * credential, and the sign-in outcome is handed to RowBinder. goToMainActivity opens the main
 * screen and closes this one.
 */
package lantevik.voxradio.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.nemosofts.AppCompat;
import androidx.nemosofts.AppCompatActivity;
import androidx.nemosofts.view.SmoothCheckBox;

import app.online.zambia.radio1.R;

import app.reports.AppUtils;

import app.ui.click.ClickHandler;

import prefs.PrefManager;

import app.helper.AppHelper;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.GoogleAuthCredential;

import listeners.RowBinder;
import listeners.SignInClickListener;

import config.AppState;

import setup.ActivityInitializer;

public class SignInActivity extends AppCompatActivity {

	public FirebaseAuth mAuth;
	public AppHelper authHelper;
	public EditText editTextEmail, editTextPassword;
	public SmoothCheckBox rem_me;
	public PrefManager prefManager;
	public ProgressDialog progressDialog;
	/**
	 * Replaced in onCreate by the "from" extra. That is null when the starting intent has no such
	 * extra.
	 */
	public String fromSource = "";
	public static final int DEFAULT_VALUE = 0;
	/**
	 * Starts false, so the visibility icon first shows the "off" image.
	 */
	public Boolean passwordVisible = false;

	@Override
	public final int setAppCompat() {
		return AppCompat.COMPAT_N();
	}

	@Override
	public final int setLayoutResourceId() {
		return R.layout.activity_sign_in;
	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ActivityInitializer.setupWindow(this);
		ActivityInitializer.setupSystemBars(this);
		ActivityInitializer.setupInput(this);

		mAuth = FirebaseAuth.getInstance();

		try {
			// Any exception from this call is only logged, and setup continues.
			FirebaseAuth.getInstance().d();
		} catch (Exception e) {
			e.printStackTrace();
		}

		fromSource = getIntent().getStringExtra("from");

		authHelper = new AppHelper(this);
		prefManager = new PrefManager(this);

		// Only the back key is blocked from closing this dialog. Outside touches are left at the
		// dialog default.
		progressDialog = new ProgressDialog(this, R.style.dialogTheme);
		progressDialog.setMessage(getResources().getString(com.wortise.ads.R.string.loading));
		progressDialog.setCancelable(false);

		rem_me = findViewById(R.id.cb_remember_me);
		editTextEmail = findViewById(R.id.et_login_email);
		editTextPassword = findViewById(R.id.et_login_password);

		// When "rem" is stored as true, the saved email is filled in along with the stored
		// password, decrypted through PrefManager's cryptoHelper.
		if(Boolean.TRUE.equals(prefManager.preferences.getBoolean("rem", false))) {
			editTextEmail.setText(prefManager.getSavedEmail());
			String savedPass = prefManager.preferences.getString("pass", "");
			editTextPassword.setText(prefManager.cryptoHelper.decrypt(savedPass));
		}

		findViewById(R.id.ll_checkbox).setOnClickListener(new SignInClickListener(this, 0));
		findViewById(R.id.tv_login_btn).setOnClickListener(new SignInClickListener(this, 1));
		findViewById(R.id.tv_login_signup).setOnClickListener(new SignInClickListener(this, 2));
		findViewById(R.id.tv_skip_btn).setOnClickListener(new SignInClickListener(this, 3));
		findViewById(R.id.tv_forgot_pass).setOnClickListener(new SignInClickListener(this, 4));

		LinearLayout ll_login_google = findViewById(R.id.ll_login_google);
		// Boolean.TRUE.equals treats a null flag as false, so the Google row is hidden unless the
		// flag is exactly TRUE. Its click listener is attached either way.
		ll_login_google.setVisibility(Boolean.TRUE.equals(AppState.googleLoginEnabled) ? View.VISIBLE : View.GONE);
		ll_login_google.setOnClickListener(new SignInClickListener(this, 5));

		ImageView visibilityToggle = findViewById(R.id.iv_visibility);
		visibilityToggle.setImageResource(Boolean.TRUE.equals(passwordVisible) ? R.drawable.ic_login_visibility : R.drawable.ic_login_visibility_off);
		// ClickHandler receives the icon itself along with code 4.
		visibilityToggle.setOnClickListener(new ClickHandler(4, this,visibilityToggle));
	}

	public final void goToMainActivity() {
		Intent intent = new Intent(this, MainActivity.class);
		// With CLEAR_TOP, an existing MainActivity in the task has the activities above it
		// removed. finish() also closes this screen, so back does not return to sign-in.
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(intent);
		finish();
	}

	@Override
	public final boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == android.R.id.home) {
			finish();
			return true;
		} else {
			return super.onOptionsItemSelected(item);
		}
	}

	@Override
	public final void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Only results tagged 112 are read here. Every request code still reaches super below.
		if (requestCode == 112) {
			try {
				// RESULT_CANCELED shows the error. Any other result code goes on to read the
				// account.
				if (resultCode != RESULT_CANCELED) {
					// getResult throws if the sign-in task failed. The catch then shows the same
					// Google error toast as a cancel.
					GoogleSignInAccount account = GoogleSignIn.getSignedInAccountFromIntent(data).getResult();
					String token = account.getIdToken();
					// Builds a Firebase credential from the Google ID token alone, with no access
					// token.
					GoogleAuthCredential credential = new GoogleAuthCredential(token, null);
					// Binding the listener to this activity means it is dropped if the activity
					// stops before sign-in completes. Code 3 selects the RowBinder case that
					// handles the outcome.
					mAuth.signInWithCredential(credential).addOnCompleteListener(this, new RowBinder(this, 3));
				} else {
					AppUtils.showToast(this,getString(R.string.err_login_google));
				}
			} catch (Exception e) {
				AppUtils.showToast(this,getString(R.string.err_login_google));
				e.printStackTrace();
			}
		}
		super.onActivityResult(requestCode, resultCode, data);
	}
}
