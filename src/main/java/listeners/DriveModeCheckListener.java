/*
 * Saves each drive-mode switch straight to preferences as it toggles, with the key chosen by kind.
 */
package listeners;

import androidx.nemosofts.view.SwitchButton;

import lantevik.voxradio.activity.SettingDriveModeActivity;

// Drive-mode switches: kind 0 colour, 1 snow fall, 2 keep the screen on.
public class DriveModeCheckListener implements SwitchButton.OnCheckedChangeListener {
    /**
     * Indexed by kind, so the order must match kinds 0-2; any other kind throws
     * ArrayIndexOutOfBoundsException.
     */
    static final String[] KEYS = {"switch_color_drive", "drive_snow_fall", "drive_screen"};
    public final SettingDriveModeActivity activity;
    public final int kind;

    public DriveModeCheckListener(SettingDriveModeActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onCheckedChanged(SwitchButton view, boolean isChecked) {
        activity.prefManager.editor.putBoolean(KEYS[kind], isChecked).apply();
    }
}
