/*
 * Fetches the app settings at start and shows an error panel whose retry button runs the same
 * fetch again. loadSettings and showError share errorView: the first hides the panel, and the
 * second hides the progress bar and shows the panel.
 */
package lantevik.voxradio.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.nemosofts.AppCompat;
import androidx.nemosofts.AppCompatActivity;

import app.helper.AppHelper;
import app.online.zambia.radio1.R;

import com.facebook.ads.ScreenCallback;

import network.RequestTask;

/**
 * The launcher: asks the server for the app settings (ScreenCallback kind 4, which then starts LauncherTask to
 * open the next screen) and shows an error with a retry when that fails.
 */
public class LauncherActivity extends AppCompatActivity {

    public ProgressBar progressBar;
    public AppConfig appConfig;
    public View errorView;
    public AppHelper apiHelper;

    @Override
    public int setAppCompat() {
        return AppCompat.COMPAT_N();
    }

    @Override
    public int setLayoutResourceId() {
        return R.layout.activity_launcher;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        progressBar = findViewById(R.id.pb_launcher);
        errorView = findViewById(R.id.ll_launcher_error);
        appConfig = new AppConfig(this);
        apiHelper = new AppHelper(this);
        // Retry calls the same loadSettings as the first launch, so a tap while still offline just
        // shows the error again.
        findViewById(R.id.tv_launcher_retry).setOnClickListener(v -> loadSettings());
        loadSettings();
    }

    public void loadSettings() {
        // The panel is hidden before each attempt, so an old error does not stay visible while the
        // request runs.
        errorView.setVisibility(View.GONE);
        if (apiHelper.isNetworkAvailable()) {
            new RequestTask(new ScreenCallback(this, 4), apiHelper.buildRequest("app_details", 1, "", "", "", "", "", "", "", "", "",
                    "", "", "", null), 0).execute();
        } else {
            // When offline, no request is sent; both messages explain the missing connection.
            showError(getString(R.string.err_internet_not_connected), getString(R.string.err_server_not_connected));
        }
    }

    public void showError(String title, String message) {
        // The spinner is hidden so that the panel is all the user sees after a failure.
        progressBar.setVisibility(View.GONE);
        ((TextView) findViewById(R.id.tv_launcher_error_title)).setText(title);
        ((TextView) findViewById(R.id.tv_launcher_error_msg)).setText(message);
        errorView.setVisibility(View.VISIBLE);
    }
}
