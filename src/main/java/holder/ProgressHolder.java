package holder;

import android.app.Activity;
import android.app.ProgressDialog;

import app.online.zambia.radio1.R;

// A screen's progress dialog for a plain request: ScreenCallback kind 12 shows it, the default result branch toasts and hides it.
public class ProgressHolder {
    public final Activity activity;
    public final ProgressDialog progressDialog;

    public ProgressHolder(Activity activity) {
        this.activity = activity;
        progressDialog = new ProgressDialog(activity, R.style.dialogTheme);
        progressDialog.setMessage(activity.getString(R.string.loading));
        progressDialog.setCancelable(false);
    }

    public void hideProgress() {
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }
}
