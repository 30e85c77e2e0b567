/*
 * Shows the signed-in user's profile screen. onCreate sets up the toolbar, a loading dialog, the
 * name, email and image views and six click targets, then either requests the profile or opens
 * login. loadProfile starts a ProfileFetchTask whose callback is an ActionDispatcher given this
 * activity, so the public view and dialog fields are what that callback can reach. onResume runs
 * loadProfile again once when the shared AppState.isUpdateProfile flag is set, and clears the flag
 * first.
 */
package lantevik.voxradio.activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.nemosofts.AppCompat;
import androidx.nemosofts.AppCompatActivity;

import app.online.zambia.radio1.R;

import app.remote.fetch.ProfileFetchTask;
import app.reports.AppUtils;

import prefs.PrefManager;

import app.helper.AppHelper;

import mediacontrol.ActionDispatcher;

import app.listener.ProfileClickListener;

import config.AppState;

import setup.ActivityInitializer;

public class ProfileActivity extends AppCompatActivity {

    /**
     * Public so the fetch callback and the click listeners, which receive this activity, can fill
     * or use these views; they stay null until findViewById runs in onCreate.
     */
    public ImageView profileImage;
    public TextView nameText, emailText;
    public AppHelper apiHelper;
    public PrefManager prefManager;
    public ProgressDialog loadingDialog;

    /**
     * Fixed zero, passed as the numeric argument to buildRequest and as the last argument to
     * ProfileFetchTask.
     */
    public static final int DEFAULT_VALUE = 0;

    @Override
    public int setAppCompat() {
        return AppCompat.COMPAT();
    }

    @Override
    public int setLayoutResourceId() {
        return R.layout.activity_profile;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ActivityInitializer.applyWindowStyle(this);
        ActivityInitializer.applyDirection(this);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().n(true);
            getSupportActionBar().o();
        }
        // Code 0 is the toolbar navigation target; codes 1 to 6 below go to the other views, and
        // ProfileClickListener decides what each code does.
        toolbar.setNavigationOnClickListener(new ProfileClickListener(this, 0));

        apiHelper = new AppHelper(this);
        prefManager = new PrefManager(this);
        // Prepared as non-cancelable so the user cannot dismiss it by tapping away; it is only
        // built here, not shown.
        loadingDialog = new ProgressDialog(ProfileActivity.this, R.style.dialogTheme);
        loadingDialog.setMessage(getResources().getString(R.string.loading));
        loadingDialog.setCancelable(false);

        nameText = findViewById(R.id.tv_profile_name);
        emailText = findViewById(R.id.tv_profile_email);
        profileImage = findViewById(R.id.iv_profile);

        // Both checks are needed: a logged-in flag with an empty stored user id would send a
        // profile request with no user, so that case also goes to login.
        if (prefManager.isLogged() && !prefManager.getUserId().isEmpty()) {
            loadProfile();
        } else {
            apiHelper.openLogin();
        }

        findViewById(R.id.rl_profile).setOnClickListener(new ProfileClickListener(this, 1));
        findViewById(R.id.iv_notifications).setOnClickListener(new ProfileClickListener(this, 2));
        findViewById(R.id.ll_policy).setOnClickListener(new ProfileClickListener(this, 3));
        findViewById(R.id.ll_terms).setOnClickListener(new ProfileClickListener(this, 4));
        findViewById(R.id.ll_trash).setOnClickListener(new ProfileClickListener(this, 5));
        findViewById(R.id.ll_logout).setOnClickListener(new ProfileClickListener(this, 6));

        LinearLayout ll_adView = findViewById(R.id.ll_adView);
        apiHelper.showBannerAd(ll_adView, "");
    }

    @Override
    public void onResume() {
        // Reload once after the profile was changed elsewhere
        if (Boolean.TRUE.equals(AppState.isUpdateProfile)) {
            // Cleared before loading, so a later resume does not reload unless the flag is set
            // again.
            AppState.isUpdateProfile = false;
            loadProfile();
        }
        super.onResume();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public void loadProfile() {
        // Offline, the views keep what they already show and only a message appears.
        if (apiHelper.isNetworkAvailable()) {
            // Only the action name, the stored user id and the zero carry data; the other string
            // slots are empty and the file argument is null.
            new ProfileFetchTask(new ActionDispatcher(this, 8),
                    apiHelper.buildRequest("user_profile", DEFAULT_VALUE, "", "","", "", prefManager.getUserId(), "", "", "", "", "", "", "",null),
                    DEFAULT_VALUE).execute();
        } else {
            AppUtils.showMessage(ProfileActivity.this, getString(R.string.err_internet_not_connected));
        }
    }
}
