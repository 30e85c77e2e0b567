/*
 * Shows the drive-mode settings screen. Three switches and a blur seek bar are loaded from
 * PrefManager's stored preferences, and each control then gets a listener tagged with its own
 * code. The PrefManager instance is kept in a public field.
 */
package lantevik.voxradio.activity;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.nemosofts.AppCompat;
import androidx.nemosofts.AppCompatActivity;
import androidx.nemosofts.view.SwitchButton;

import app.online.zambia.radio1.R;

import prefs.PrefManager;

import app.helper.ActionClickListener;

import listeners.BlurSeekBarListener;
import listeners.DriveModeCheckListener;

import setup.ActivityInitializer;

public class SettingDriveModeActivity extends AppCompatActivity {

    public static final int DEFAULT_VALUE = 0;
    public PrefManager prefManager;

    @Override
    public final int setAppCompat() {
        return AppCompat.COMPAT();
    }

    @Override
    public final int setLayoutResourceId() {
        return R.layout.activity_setting_drive_mode;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Created before super.onCreate, so the preferences object exists before any base-class
        // setup runs.
        prefManager = new PrefManager(this);
        super.onCreate(savedInstanceState);
        ActivityInitializer.setupWindow(this);
        ActivityInitializer.setupSystemBars(this);

        Toolbar toolbar = findViewById(R.id.toolbar_setting);
        setSupportActionBar(toolbar);
        // The title is set after setSupportActionBar, using the shared "settings" string.
        toolbar.setTitle(getResources().getString(com.wortise.ads.R.string.settings));
        if (getSupportActionBar() != null) {
            getSupportActionBar().n(true);
            getSupportActionBar().o();

            // The navigation listener is attached only when an action bar exists. Code 13 selects
            // its action inside ActionClickListener.
            toolbar.setNavigationOnClickListener(new ActionClickListener(this, 13));
        }

        SwitchButton switch_drive_color = findViewById(R.id.switch_drive_color);
        // A switch whose key has never been saved starts off, because the default is false.
        switch_drive_color.setChecked(prefManager.preferences.getBoolean("switch_color_drive", false));
        switch_drive_color.setOnCheckedChangeListener(new DriveModeCheckListener(this, 0));

        SwitchButton switch_drive_snow_fall = findViewById(R.id.switch_drive_snow_fall);
        switch_drive_snow_fall.setChecked(prefManager.preferences.getBoolean("drive_snow_fall", false));
        // Codes 0 to 2 tell the shared DriveModeCheckListener which preference this switch writes.
        switch_drive_snow_fall.setOnCheckedChangeListener(new DriveModeCheckListener(this, 1));

        SwitchButton switch_keep_screen = findViewById(R.id.switch_keep_screen);
        switch_keep_screen.setChecked(prefManager.preferences.getBoolean("drive_screen", false));
        switch_keep_screen.setOnCheckedChangeListener(new DriveModeCheckListener(this, 2));

        TextView tv_blur  = findViewById(R.id.tv_blur);
        SeekBar sb_blur = findViewById(R.id.sb_blur);
        // The blur range is 0 to 15. A missing "blur_amount_drive" value starts at 5, and the
        // label shows the same number the bar starts at.
        sb_blur.setMax(15);
        sb_blur.setProgress(prefManager.preferences.getInt("blur_amount_drive", 5));
        tv_blur.setText(String.valueOf(prefManager.preferences.getInt("blur_amount_drive", 5)));
        // Code 0 selects the drive-mode blur case in BlurSeekBarListener, which also receives
        // tv_blur.
        sb_blur.setOnSeekBarChangeListener(new BlurSeekBarListener(this, tv_blur, 0));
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
}
