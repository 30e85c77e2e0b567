/*
 * Builds the settings screen: it totals the app's internal and external cache sizes into a
 * readable label, highlights the button for the stored theme page, and gives each settings row and
 * theme button a click listener tagged with its own code. Theme state lives in a ThemeEngine
 * created in onCreate. applyTheme writes a new mode and page to it, sets the AppState flag and
 * recreates the activity, so onCreate runs again and redraws the highlight from the new page.
 * onCreate calls the static recursive getDirectorySize once for each cache directory.
 */
package lantevik.voxradio.activity;

import android.animation.ObjectAnimator;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.a_2;
import androidx.appcompat.app.ClearCacheClickListener;
import androidx.appcompat.widget.Toolbar;
import androidx.nemosofts.AppCompat;
import androidx.nemosofts.AppCompatActivity;
import androidx.nemosofts.theme.ThemeEngine;

import com.wortise.ads.R;

import java.io.File;
import java.text.DecimalFormat;
import java.util.Objects;

import compat.ColorHelper;

import listeners.ActivityClickListener;

import config.AppState;

import setup.ActivityInitializer;

public class SettingActivity extends AppCompatActivity {

    /**
     * Configured in onCreate as a non-cancelable "clearing cache" dialog. No method of this class
     * shows or dismisses it.
     */
    public ProgressDialog progressDialog;

    public ImageView darkModeImage;
    public TextView classicText, darkGreyText, darkText, darkBlueText, cacheSizeText;

    public static final int DEFAULT_VALUE = 0;
    /**
     * Created in onCreate before getThemePage is read. applyTheme relies on it, so it must not run
     * before onCreate.
     */
    public ThemeEngine themeEngine;

    /**
     * Get the size of the cache directory in bytes
     *
     * @param dir - the cache directory
     * @return the size of the directory in bytes
     */
    public static long getDirectorySize(File dir) {
        // Sums file lengths under dir at every depth. Any failure at this level returns whatever
        // has been added so far, which is 0 when the failure comes from the listing itself.
        long size = 0;
        try {
            // listFiles returns null when dir is not a readable directory. A null dir throws here
            // instead, which happens if getExternalCacheDir had no storage to return. Either way
            // the catch below handles it and the result is 0.
            File[] files = dir.listFiles();
            Objects.requireNonNull(files);
            for (File file : files) {
                if (file != null && file.isDirectory()) {
                    // Each recursive call catches its own failures, so an unreadable subfolder
                    // adds 0 while its siblings are still counted.
                    size += getDirectorySize(file);
                } else if (file != null && file.isFile()) {
                    size += file.length();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return size;
    }

    /**
     * Apply the selected theme and recreate the activity
     *
     * @param isDarkMode - true if dark mode is enabled, false otherwise
     * @param themeCode  - the code of the selected theme
     */
    public final void applyTheme(Boolean isDarkMode, int themeCode) {
        // Stores the dark-mode flag and the page code, then recreate() tears the screen down so
        // onCreate reads the new page back and moves the accent to the chosen button.
        themeEngine.setThemeMode(isDarkMode);
        themeEngine.setThemePage(themeCode);

        // Records in shared state that a theme change happened; the flag is set before recreate so
        // it is already in place when the activity rebuilds.
        AppState.themeChanged = true;
        recreate();
    }

    @Override
    public final int setAppCompat() {
        return AppCompat.COMPAT();
    }

    @Override
    public final int setLayoutResourceId() {
        return app.online.zambia.radio1.R.layout.activity_setting;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityInitializer.setupWindow(this);
        ActivityInitializer.setupSystemBars(this);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().n(true);
            getSupportActionBar().o();
        }
        // Code 0 tells the shared ActivityClickListener which action this toolbar navigation click
        // maps to.
        toolbar.setNavigationOnClickListener(new ActivityClickListener(this, 0));

        themeEngine = new ThemeEngine(this);

        // Neither the back key nor a touch outside can close the dialog, so it stays up until code
        // dismisses it.
        progressDialog = new ProgressDialog(this, app.online.zambia.radio1.R.style.dialogTheme);
        progressDialog.setMessage(getString(app.online.zambia.radio1.R.string.clearing_cache));
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);

        classicText = findViewById(app.online.zambia.radio1.R.id.tv_classic);
        darkGreyText = findViewById(app.online.zambia.radio1.R.id.tv_dark_grey);
        darkText = findViewById(app.online.zambia.radio1.R.id.tv_dark);
        darkBlueText = findViewById(app.online.zambia.radio1.R.id.tv_dark_blue);
        darkModeImage = findViewById(app.online.zambia.radio1.R.id.iv_dark_mode);
        cacheSizeText = findViewById(app.online.zambia.radio1.R.id.tv_cachesize);

        try {
            // Fades the theme preview image from fully transparent to opaque over 1500 ms. Any
            // exception only skips the animation.
            ObjectAnimator animator = ObjectAnimator.ofFloat(darkModeImage, View.ALPHA, 0, 1);
            animator.setDuration(1500);
            animator.start();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The label covers both cache directories. If either one is missing or unreadable, it adds
        // 0 to the total.
        long cacheSize = getDirectorySize(getCacheDir()) + getDirectorySize(getExternalCacheDir());
        String cacheSizeLabel;
        // Checked first because log10 of 0 is negative infinity and could not pick a unit.
        if (cacheSize <= 0) {
            cacheSizeLabel = "0 Bytes";
        } else {
            String[] units = {"Bytes", "kB", "MB", "GB", "TB"};
            double size = cacheSize;
            // Picks the unit by the power of 1024. For 1536 bytes, log10(1536)/log10(1024) ≈ 1.06,
            // which truncates to 1 ("kB"). For 500 bytes it gives ≈ 0.90, so 0 ("Bytes").
            int digitGroups = (int) (Math.log10(size) / Math.log10(1024.0));
            // Scales the size into the chosen unit and keeps at most one decimal with grouping.
            // 1536 becomes 1536/1024 = 1.5, giving "1.5 kB". 1048576 becomes exactly 1, giving "1
            // MB".
            cacheSizeLabel = new DecimalFormat("#,##0.#").format(size / Math.pow(1024.0, digitGroups)) + " " + units[digitGroups];
        }
        cacheSizeText.setText(cacheSizeLabel);

        // Page codes map to buttons as follows: 0 is classic, 1 is dark, 2 is dark grey, 3 is dark
        // blue. Each branch gives the selected button the accent background with white text, gives
        // the other three the border background, and swaps the preview image. Any other value
        // leaves the layout's own styling in place.
        int themePage = themeEngine.getThemePage();

        if (themePage == 0) {
            classicText.setBackgroundResource(app.online.zambia.radio1.R.drawable.btn_accent);
            darkGreyText.setBackgroundResource(app.online.zambia.radio1.R.drawable.btn_border_bg);
            darkBlueText.setBackgroundResource(app.online.zambia.radio1.R.drawable.btn_border_bg);
            darkText.setBackgroundResource(app.online.zambia.radio1.R.drawable.btn_border_bg);

            classicText.setTextColor(ColorHelper.getColor(this , R.color.white));
            darkGreyText.setTextColor(a_2.r(this));
            darkBlueText.setTextColor(a_2.r(this));
            darkText.setTextColor(a_2.r(this));

            darkModeImage.setImageResource(app.online.zambia.radio1.R.drawable.classic);
        } else if (themePage == 1) {
            classicText.setBackgroundResource(app.online.zambia.radio1.R.drawable.btn_border_bg);
            darkGreyText.setBackgroundResource(app.online.zambia.radio1.R.drawable.btn_border_bg);
            darkBlueText.setBackgroundResource(app.online.zambia.radio1.R.drawable.btn_border_bg);
            darkText.setBackgroundResource(app.online.zambia.radio1.R.drawable.btn_accent);

            classicText.setTextColor(a_2.r(this));
            darkGreyText.setTextColor(a_2.r(this));
            darkBlueText.setTextColor(a_2.r(this));
            darkText.setTextColor(ColorHelper.getColor(this , R.color.white));

            darkModeImage.setImageResource(app.online.zambia.radio1.R.drawable.dark);
        } else if (themePage == 2) {
            classicText.setBackgroundResource(app.online.zambia.radio1.R.drawable.btn_border_bg);
            darkGreyText.setBackgroundResource(app.online.zambia.radio1.R.drawable.btn_accent);
            darkBlueText.setBackgroundResource(app.online.zambia.radio1.R.drawable.btn_border_bg);
            darkText.setBackgroundResource(app.online.zambia.radio1.R.drawable.btn_border_bg);

            classicText.setTextColor(a_2.r(this));
            darkGreyText.setTextColor(ColorHelper.getColor(this , R.color.white));
            darkBlueText.setTextColor(a_2.r(this));
            darkText.setTextColor(a_2.r(this));

            darkModeImage.setImageResource(app.online.zambia.radio1.R.drawable.dark_grey);
        } else if (themePage == 3) {
            classicText.setBackgroundResource(app.online.zambia.radio1.R.drawable.btn_border_bg);
            darkGreyText.setBackgroundResource(app.online.zambia.radio1.R.drawable.btn_border_bg);
            darkBlueText.setBackgroundResource(app.online.zambia.radio1.R.drawable.btn_accent);
            darkText.setBackgroundResource(app.online.zambia.radio1.R.drawable.btn_border_bg);

            classicText.setTextColor(a_2.r(this));
            darkGreyText.setTextColor(a_2.r(this));
            darkBlueText.setTextColor(ColorHelper.getColor(this , R.color.white));
            darkText.setTextColor(a_2.r(this));

            darkModeImage.setImageResource(app.online.zambia.radio1.R.drawable.dark_blue);
        }

        // Each row gets its own code, 5 through 11, on the shared ActivityClickListener, and that
        // code picks the action.
        findViewById(app.online.zambia.radio1.R.id.ll_notifications).setOnClickListener(new ActivityClickListener(this, 5));
        findViewById(app.online.zambia.radio1.R.id.ll_now_playing  ).setOnClickListener(new ActivityClickListener(this, 6));
        findViewById(app.online.zambia.radio1.R.id.ll_drive        ).setOnClickListener(new ActivityClickListener(this, 7));
        findViewById(app.online.zambia.radio1.R.id.ll_about        ).setOnClickListener(new ActivityClickListener(this, 8));
        findViewById(app.online.zambia.radio1.R.id.ll_privacy      ).setOnClickListener(new ActivityClickListener(this, 9));
        findViewById(app.online.zambia.radio1.R.id.ll_terms        ).setOnClickListener(new ActivityClickListener(this, 10));
        findViewById(app.online.zambia.radio1.R.id.ll_privacy_data ).setOnClickListener(new ActivityClickListener(this, 11));
        // The cache row uses a different listener class. Its code 8 is separate from the About
        // row's ActivityClickListener code 8.
        findViewById(app.online.zambia.radio1.R.id.ll_cache        ).setOnClickListener(new ClearCacheClickListener(this, 8));

        // The theme buttons use codes 1 to 4 in the order classic, dark grey, dark blue, dark.
        // This order differs from the page numbering checked above.
        classicText.setOnClickListener(new ActivityClickListener(this, 1));
        darkGreyText.setOnClickListener(new ActivityClickListener(this, 2));
        darkBlueText.setOnClickListener(new ActivityClickListener(this, 3));
        darkText.setOnClickListener(new ActivityClickListener(this, 4));
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's home/up item closes this screen. All other items go to the default
        // handling.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }
}
