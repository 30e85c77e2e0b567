package app.helper;

import android.app.Activity;
import android.view.View;

import lantevik.voxradio.activity.RadioByActivity;

// Kind 11: RadioByActivity's button back to the top of the list; 12, 13: toolbar back (recorder, drive-mode settings).
public class ActionClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public ActionClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        if (kind == 11) {
            ((RadioByActivity) target).recyclerView.scrollTo(0, 0);
        } else {
            ((Activity) target).onBackPressed();
        }
    }
}
