package lantevik.voxradio.activity;

import android.app.ProgressDialog;
import android.os.Bundle;

import androidx.nemosofts.AppCompat;
import androidx.nemosofts.AppCompatActivity;

import app.helper.AppHelper;
import app.online.zambia.radio1.R;

// A form sent to the server: its request helper and the progress dialog a_2 shows while the request runs.
public abstract class FormActivity extends AppCompatActivity {
    public ProgressDialog progressDialog;
    public AppHelper apiHelper;

    @Override
    public int setAppCompat() {
        return AppCompat.COMPAT_N();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        apiHelper = new AppHelper(this);
        progressDialog = new ProgressDialog(this, R.style.dialogTheme);
        progressDialog.setMessage(getString(R.string.loading));
        progressDialog.setCancelable(false);
    }
}
