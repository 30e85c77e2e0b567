/*
 * Routes each settings click by the kind fixed at construction, one instance per control. Kinds
 * 1-4 cast the activity to SettingActivity, so those kinds must be given one.
 */
package listeners;

import android.app.Activity;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;

import app.online.zambia.radio1.R;

import dialogs.DialogUtils;

import lantevik.voxradio.activity.SettingActivity;
import lantevik.voxradio.activity.SettingDriveModeActivity;
import lantevik.voxradio.activity.SettingNowPlayingActivity;

/**
 * Settings clicks. 0 toolbar back; 1-4 themes classic, dark grey, dark blue, dark; 5 the system's
 * notification settings of the app; 6 now-playing and 7 drive-mode settings; 8 about; 9 privacy;
 * 10 terms; 11 data use (the privacy text). 5 and 8-11 serve any activity.
 */
public class ActivityClickListener implements View.OnClickListener {
    public final Activity activity;
    public final int kind;

    public ActivityClickListener(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        Activity a = activity;
        switch (kind) {
            case 0 -> a.finish();
            // The second applyTheme value does not follow kind order: kind 4 (dark) passes 1,
            // kinds 2 and 3 pass 2 and 3, and only classic passes false.
            case 1 -> ((SettingActivity) a).applyTheme(false, 0);
            case 2 -> ((SettingActivity) a).applyTheme(true, 2);
            case 3 -> ((SettingActivity) a).applyTheme(true, 3);
            case 4 -> ((SettingActivity) a).applyTheme(true, 1);
            // Opens the system's per-app notification page; EXTRA_APP_PACKAGE selects this app's
            // package.
            case 5 -> a.startActivity(new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                    .putExtra(Settings.EXTRA_APP_PACKAGE, a.getPackageName()));
            case 6 -> a.startActivity(new Intent(a, SettingNowPlayingActivity.class));
            case 7 -> a.startActivity(new Intent(a, SettingDriveModeActivity.class));
            case 8 -> DialogUtils.showDialog(a, a.getString(R.string.app_name), a.getString(R.string.about_text), null);
            case 10 -> DialogUtils.showDialog(a, a.getString(R.string.terms), a.getString(R.string.terms_text), null);
            // Kinds 9 and 11, and any unlisted kind, land here and show the privacy text.
            default -> DialogUtils.showDialog(a, a.getString(R.string.privacy_policy), a.getString(R.string.privacy_text), null);
        }
    }
}
