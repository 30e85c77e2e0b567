/*
 * Stores the chosen blur on every change, not only when the drag ends, and mirrors the number in
 * the label.
 */
package listeners;

import android.content.Context;
import android.widget.SeekBar;
import android.widget.TextView;

import prefs.PrefManager;

// Blur amount of the player background: kind 0 drive mode ("blur_amount_drive"), 1 now playing ("blur_amount").
public class BlurSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final Object target;
    public final TextView textView;
    public final int kind;

    public BlurSeekBarListener(Object target, TextView textView, int kind) {
        this.target = target;
        this.textView = textView;
        this.kind = kind;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // fromUser is ignored, so a programmatic setProgress also writes the preference.
        textView.setText(String.valueOf(progress));
        // target must be a Context; a new PrefManager is built on each change, and apply writes
        // asynchronously.
        new PrefManager((Context) target).editor.putInt(kind == 0 ? "blur_amount_drive" : "blur_amount", progress).apply();
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
