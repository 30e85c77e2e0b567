/*
 * Robolectric tests start LauncherActivity against the test server from AppTestBase: when it
 * answers, the launcher stores the fetched settings in AppState, with admob as the ad network, and
 * opens sign-in; when it is stopped, the error view shows the server error title.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import app.online.zambia.radio1.R;

import config.AppState;

import lantevik.voxradio.activity.LauncherActivity;
import lantevik.voxradio.activity.SignInActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest extends AppTestBase {

    @Test
    public void launcherGetsTheSettingsAndOpensSignIn() {
        LauncherActivity activity = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        // Peeking leaves the intent queued, so getNextStartedActivity below still returns it.
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SignInActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("admob", AppState.adNetwork);
    }

    @Test
    public void launcherShowsTheServerErrorWhenTheServerIsDown() {
        server.stop();
        LauncherActivity activity = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        waitFor(() -> activity.errorView.getVisibility() == View.VISIBLE);
        assertEquals(activity.getString(R.string.err_server),
                ((TextView) activity.findViewById(R.id.tv_launcher_error_title)).getText().toString());
    }
}
