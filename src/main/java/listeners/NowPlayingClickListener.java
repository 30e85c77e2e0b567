/*
 * One object serves as both the button listener and the dialog's choice listener, so the style
 * picker reports back to the same instance and its activity.
 */
package listeners;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;

import app.online.zambia.radio1.R;

import lantevik.voxradio.activity.SettingNowPlayingActivity;

// Kind 0: toolbar back; kind 1: choose the now-playing screen style, stored as "now_playing_style".
public class NowPlayingClickListener implements View.OnClickListener, DialogInterface.OnClickListener {
    public final SettingNowPlayingActivity activity;
    public final int kind;

    public NowPlayingClickListener(SettingNowPlayingActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        if (kind == 0) {
            activity.finish();
        } else {
            // The saved style preselects its row, or row 0 when none is stored yet.
            new AlertDialog.Builder(activity).setTitle(R.string.now_playing).setSingleChoiceItems(R.array.now_playing_styles,
                    activity.prefManager.preferences.getInt("now_playing_style", 0), this).show();
        }
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // which is the tapped row's index in now_playing_styles and is stored as is; the dialog
        // closes on the first tap.
        activity.prefManager.editor.putInt("now_playing_style", which).apply();
        dialog.dismiss();
    }
}
