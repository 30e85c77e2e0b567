/*
 * Shows the now-playing settings screen. It loads a volume switch, a snow-fall switch and a blur
 * seek bar from PrefManager, then gives each control a listener tagged with a code. A now-playing
 * row and the toolbar navigation share NowPlayingClickListener under codes 1 and 0.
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

import prefs.PrefManager;

import com.wortise.ads.R;

import listeners.BlurSeekBarListener;
import listeners.NowPlayingCheckListener;
import listeners.NowPlayingClickListener;

import setup.ActivityInitializer;

public class SettingNowPlayingActivity extends AppCompatActivity {

    public static final int DEFAULT_VALUE = 0;
    public PrefManager prefManager;

    @Override
    public final int setAppCompat() {
        return AppCompat.COMPAT();
    }

    @Override
    public final int setLayoutResourceId() {
        return app.online.zambia.radio1.R.layout.activity_setting_now_playing;
    }

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityInitializer.setupWindow(this);
        ActivityInitializer.setupSystemBars(this);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setTitle(getResources().getString(R.string.settings));
        if (getSupportActionBar() != null) {
            getSupportActionBar().n(true);
            getSupportActionBar().o();

            // The navigation listener is attached only when an action bar exists.
            toolbar.setNavigationOnClickListener(new NowPlayingClickListener(this, 0));
        }

        // Created after super.onCreate and before the first preference read below.
        prefManager = new PrefManager(this);

        SwitchButton switch_volume = findViewById(app.online.zambia.radio1.R.id.switch_volume);
        // The volume switch reads its state through a PrefManager helper, while the snow-fall
        // switch reads its key directly, defaulting to off.
        switch_volume.setChecked(prefManager.isVolumeSwitchOn());
        switch_volume.setOnCheckedChangeListener(new NowPlayingCheckListener(this, 0));

        SwitchButton switch_snow_fall = findViewById(app.online.zambia.radio1.R.id.switch_snow_fall);
        switch_snow_fall.setChecked(prefManager.preferences.getBoolean("switch_snow_fall", false));
        switch_snow_fall.setOnCheckedChangeListener(new NowPlayingCheckListener(this, 1));

        findViewById(app.online.zambia.radio1.R.id.ll_now_playing).setOnClickListener(new NowPlayingClickListener(this, 1));

        TextView tv_blur_now  = findViewById(app.online.zambia.radio1.R.id.tv_blur_now);
        SeekBar sb_blur_now = findViewById(app.online.zambia.radio1.R.id.sb_blur_now);
        // The blur range is 0 to 80. A missing "blur_amount" value starts at 50, the same key and
        // default the label uses.
        sb_blur_now.setMax(80);
        sb_blur_now.setProgress(prefManager.preferences.getInt("blur_amount", 50));
        tv_blur_now.setText(String.valueOf(prefManager.preferences.getInt("blur_amount", 50)));
        // Code 1 selects the now-playing blur case in BlurSeekBarListener, separate from drive
        // mode's code 0.
        sb_blur_now.setOnSeekBarChangeListener(new BlurSeekBarListener(this, tv_blur_now, 1));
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
