/*
 * Writes each now-playing switch to preferences as it toggles, with the key chosen by kind.
 */
package listeners;

import androidx.nemosofts.view.SwitchButton;

import lantevik.voxradio.activity.SettingNowPlayingActivity;

// Now-playing switches: kind 0 volume control (PrefManager.isVolumeSwitchOn), 1 snow fall.
public class NowPlayingCheckListener implements SwitchButton.OnCheckedChangeListener {
    /**
     * Position must match kind: 0 is the volume key and 1 snow fall; any other kind throws
     * ArrayIndexOutOfBoundsException.
     */
    static final String[] KEYS = {"switch_volume", "switch_snow_fall"};
    public final SettingNowPlayingActivity activity;
    public final int kind;

    public NowPlayingCheckListener(SettingNowPlayingActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onCheckedChanged(SwitchButton view, boolean isChecked) {
        activity.prefManager.editor.putBoolean(KEYS[kind], isChecked).apply();
    }
}
