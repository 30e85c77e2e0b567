package launcher;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import lantevik.voxradio.activity.MainActivity;
import lantevik.voxradio.activity.SignInActivity;

import prefs.PrefManager;

/**
 * Runs once the app settings have arrived: opens SignInActivity when no one is logged in and the
 * sign-in was never passed before (firstopen), else MainActivity, and closes the launcher.
 */
public final class LauncherTask {
    public final Context context;
    public final Activity activity;

    public LauncherTask(Context context, Activity activity) {
        this.context = context;
        this.activity = activity;
    }

    public void execute() {
        PrefManager prefManager = new PrefManager(context);
        boolean logged = prefManager.isLogged() && prefManager.preferences.getBoolean("autologin", false);
        Intent intent;
        if (!logged && prefManager.preferences.getBoolean("firstopen", true)) {
            intent = new Intent(context, SignInActivity.class);
            intent.putExtra("from", "");
        } else {
            // Extras such as "isnoti" (opened from the player notification) go on to the main screen.
            intent = new Intent(context, MainActivity.class).putExtras(activity.getIntent());
        }
        activity.startActivity(intent);
        activity.finish();
    }
}
