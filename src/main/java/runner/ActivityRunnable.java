package runner;

import android.app.Activity;

// Kind 13 (ScreenCallback kind 1 before API 28): rebuilds the activity once the current message is done.
public final class ActivityRunnable implements Runnable {
    public final Activity activity;
    public final int kind;

    public ActivityRunnable(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        activity.recreate();
    }
}
