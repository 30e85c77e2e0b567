/*
 * Robolectric tests cover the settings screens and what they change elsewhere: the theme picked in
 * SettingActivity and the main screen rebuilt with it, cache clearing, the drive mode and now
 * playing options read back on a later start and applied by DriveModeActivity and the player, the
 * recorder list, and the suggestion form sent to the test server from AppTestBase. Options are
 * stored in preferences, so each check starts one screen, changes a control and then starts a new
 * one, or pauses and resumes a screen, to see the stored value taken up. playClassics puts one
 * playing station in the static AppState queue for the screens that show artwork.
 */
package app;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.media.AudioManager;
import android.provider.Settings;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.nemosofts.theme.ThemeEngine;

import app.online.zambia.radio1.R;
import app.task.RecorderLoadTask;

import config.AppState;

import java.io.File;
import java.nio.file.Files;

import lantevik.voxradio.activity.DriveModeActivity;
import lantevik.voxradio.activity.MainActivity;
import lantevik.voxradio.activity.NSoftsPlayerActivity;
import lantevik.voxradio.activity.RadioByActivity;
import lantevik.voxradio.activity.RecorderActivity;
import lantevik.voxradio.activity.SettingActivity;
import lantevik.voxradio.activity.SettingDriveModeActivity;
import lantevik.voxradio.activity.SettingNowPlayingActivity;
import lantevik.voxradio.activity.SuggestionActivity;

import models.Station;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest extends AppTestBase {
    static <T extends Activity> T start(Class<T> c) {
        // setup() runs create, start and resume, so views and stored settings are in place when
        // the activity is returned.
        return Robolectric.buildActivity(c).setup().get();
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static String dialogMessage() {
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        // Returns null when no alert is shown or the latest one is a progress dialog, so callers
        // can wait for a real message dialog.
        return d == null || d instanceof ProgressDialog ? null : ((TextView) d.findViewById(android.R.id.message)).getText().toString();
    }

    @Test
    public void themeButtonStoresTheThemeAndHighlightsItAndTheOpenMainScreenTakesIt() {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity light = main.get();
        light.findViewById(R.id.nav_settings).performClick();
        // The settings screen is built from the intent the main screen sent, and the main screen
        // is then paused as it would be under it.
        SettingActivity a = Robolectric.buildActivity(SettingActivity.class, shadowOf(light).getNextStartedActivity()).setup().get();
        main.pause();
        // Choosing dark stores theme mode on with page 1 and sets themeChanged, which the main
        // screen checks when it resumes.
        a.darkText.performClick();
        ThemeEngine theme = new ThemeEngine(a);
        assertTrue(theme.isThemeMode());
        assertEquals(1, theme.getThemePage());
        assertTrue(AppState.themeChanged);

        // Back on the main screen: it is rebuilt once in the dark theme, and its drawer and player
        // panel take the dark background under the light text.
        main.resume();
        // On resume the main screen is recreated, so the controller returns a new activity, and
        // themeChanged is cleared.
        waitFor(() -> main.get() != light);
        assertFalse(AppState.themeChanged);
        MainActivity dark = main.get();
        int text = ((TextView) dark.findViewById(R.id.nav_home)).getCurrentTextColor();
        for (int id : new int[]{R.id.nav_view, R.id.ll_player}) {
            int background = ((ColorDrawable) dark.findViewById(id).getBackground()).getColor();
            // Dark means a background luminance below 0.2 under text above 0.5, checked for both
            // the drawer and the player panel.
            assertTrue(Color.luminance(background) < 0.2 && Color.luminance(text) > 0.5);
        }

        SettingActivity b = start(SettingActivity.class);
        int white = a.getColor(com.wortise.ads.R.color.white);
        // The chosen theme's button gets the accent background and white text; the other keeps the
        // border background.
        assertEquals(white, b.darkText.getCurrentTextColor());
        assertEquals(R.drawable.btn_accent, shadowOf(b.darkText.getBackground()).getCreatedFromResId());
        assertEquals(R.drawable.btn_border_bg, shadowOf(b.classicText.getBackground()).getCreatedFromResId());
        b.classicText.performClick();
        // Classic switches theme mode off and returns to page 0.
        assertFalse(theme.isThemeMode());
        assertEquals(0, theme.getThemePage());
    }

    @Test
    public void clearCacheDeletesTheFilesAndShowsTheSizeLeft() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        File sub = new File(app.getCacheDir(), "img");
        sub.mkdirs();
        // 1536 bytes in a subfolder show as 1.5 kB, since 1536 / 1024 = 1.5.
        Files.write(new File(sub, "a").toPath(), new byte[1536]);
        SettingActivity a = start(SettingActivity.class);
        assertEquals("1.5 kB", a.cacheSizeText.getText().toString());
        a.findViewById(R.id.ll_cache).performClick();
        waitFor(() -> a.cacheSizeText.getText().toString().equals("0 Bytes"));
        assertFalse(a.progressDialog.isShowing());
        // The cache folder ends up with no entries at all, so the subfolder is removed along with
        // its file.
        assertEquals(0, app.getCacheDir().list().length);
    }

    @Test
    public void settingRowsOpenTheirScreensAndTexts() {
        SettingActivity a = start(SettingActivity.class);
        a.findViewById(R.id.ll_now_playing).performClick();
        assertEquals(SettingNowPlayingActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        a.findViewById(R.id.ll_drive).performClick();
        assertEquals(SettingDriveModeActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        a.findViewById(R.id.ll_notifications).performClick();
        // Notifications opens the system notification settings rather than a screen of the app.
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, shadowOf(a).getNextStartedActivity().getAction());
        int[] rows = {R.id.ll_about, R.id.ll_privacy, R.id.ll_terms, R.id.ll_privacy_data};
        // The privacy data row shows the same text as the privacy row.
        int[] texts = {R.string.about_text, R.string.privacy_text, R.string.terms_text, R.string.privacy_text};
        for (int i = 0; i < rows.length; i++) {
            a.findViewById(rows[i]).performClick();
            assertEquals(a.getString(texts[i]), dialogMessage());
        }
    }

    /** Clicks each switch and sets the bar, then checks that a new start of the screen shows them. */
    static void checkReadBack(Class<? extends Activity> c, int[] switches, int bar, int label, int blur) {
        Activity a = start(c);
        // Keeps each switch's state before the click, so the check holds whatever the stored
        // default is.
        boolean[] was = new boolean[switches.length];
        for (int i = 0; i < switches.length; i++) {
            CompoundButton s = a.findViewById(switches[i]);
            was[i] = s.isChecked();
            s.performClick();
        }
        ((SeekBar) a.findViewById(bar)).setProgress(blur);
        // The label next to the bar shows the bar's number as it moves.
        assertEquals("" + blur, text(a, label));

        // A second, fresh start of the same screen must show each switch flipped and the same bar
        // value, so the values were stored and not only held in the views.
        Activity b = start(c);
        for (int i = 0; i < switches.length; i++) {
            assertEquals(!was[i], ((CompoundButton) b.findViewById(switches[i])).isChecked());
        }
        assertEquals(blur, ((SeekBar) b.findViewById(bar)).getProgress());
        assertEquals("" + blur, text(b, label));
    }

    // Queues Classics, with the image the server serves for it, as played.
    void playClassics() {
        AppState.playlist.clear();
        // The image URL points at the test server's port, so the artwork is really downloaded.
        AppState.playlist.add(new Station("11", "3", "Classics", "http://localhost:8000/classics",
                "http://localhost:" + server.port() + "/images/classics.png", "0", "0", "9", "Jazz", false, false));
        AppState.playPosition = 0;
        // Marks the queue as played, so the screens show this station.
        AppState.isPlayed = true;
    }

    @Test
    public void driveModeSettingsAreReadBackOnTheNextStartAndShowInDriveMode() {
        playClassics();
        ActivityController<DriveModeActivity> drive = Robolectric.buildActivity(DriveModeActivity.class).setup();
        DriveModeActivity d = drive.get();
        // By default the artwork is the background (blurred by 5), the background black and no snow falls.
        RadioTest.showsServedImage(d.backgroundView, "classics.png");
        assertEquals(Color.BLACK, ((ColorDrawable) d.rootView.getBackground()).getColor());
        assertEquals(View.GONE, d.snow.getVisibility());

        checkReadBack(SettingDriveModeActivity.class, new int[]{R.id.switch_drive_color, R.id.switch_drive_snow_fall,
                R.id.switch_keep_screen}, R.id.sb_blur, R.id.tv_blur, 9);
        android.widget.Toolbar bar = start(SettingDriveModeActivity.class).findViewById(R.id.toolbar_setting);
        assertEquals("Settings", bar.getTitle().toString());
        // Pausing and resuming makes drive mode read the settings again.
        drive.pause().resume();
        // The palette of the artwork (one colour) colours the background; snow falls.
        waitFor(() -> d.rootView.getBackground() instanceof GradientDrawable);
        // The expected colour is repeated for all three gradient colours, as the artwork's palette
        // yields just one.
        int classics = 0xFFFFC107;
        assertArrayEquals(new int[]{classics, classics, classics}, ((GradientDrawable) d.rootView.getBackground()).getColors());
        assertEquals(View.VISIBLE, d.snow.getVisibility());
    }

    // The width of the player's artwork background (0: none); blurBitmap scales a radius above 25 down by radius / 25.
    static int artworkWidth(NSoftsPlayerActivity p) {
        // With a blur of 50 the 32 px artwork shrinks by 50 / 25 = 2 to 16 px; with 30 by 1.2 to
        // 26 px.
        return p.playerView.getBackground() instanceof BitmapDrawable d ? d.getBitmap().getWidth() : 0;
    }

    @Test
    public void nowPlayingSettingsAreReadBackOnTheNextStartAndShowInThePlayer() {
        AudioManager audio = RuntimeEnvironment.getApplication().getSystemService(AudioManager.class);
        // Sets the music volume to 4 before the player starts, so the bar's starting value can be
        // checked.
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 4, 0);
        playClassics();
        ActivityController<RadioByActivity> player = Robolectric.buildActivity(RadioByActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), RadioByActivity.class).putExtra("type", "Latest")).setup();
        RadioByActivity p = player.get();
        // By default a volume bar shows and sets the music volume, the 32 px artwork is blurred by 50, and no snow falls.
        assertEquals(View.VISIBLE, p.volumeBar.getVisibility());
        assertEquals(audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC), p.volumeBar.getMax());
        assertEquals(4, p.volumeBar.getProgress());
        // The listener is called with fromUser true, as a drag would, and sets the music stream to
        // 3.
        shadowOf(p.volumeBar).getOnSeekBarChangeListener().onProgressChanged(p.volumeBar, 3, true);
        assertEquals(3, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        waitFor(() -> artworkWidth(p) == 16);
        assertEquals(View.GONE, p.snow.getVisibility());

        checkReadBack(SettingNowPlayingActivity.class, new int[]{R.id.switch_volume, R.id.switch_snow_fall},
                R.id.sb_blur_now, R.id.tv_blur_now, 30);
        // Flipping the volume switch from its default stored false, so the player hides the volume
        // bar on resume.
        assertFalse(new prefs.PrefManager((Context) RuntimeEnvironment.getApplication()).isVolumeSwitchOn());
        player.pause().resume();
        assertEquals(View.GONE, p.volumeBar.getVisibility());
        assertEquals(View.VISIBLE, p.snow.getVisibility());
        waitFor(() -> artworkWidth(p) == 26);

        // The style "Plain" shows no artwork behind the player.
        start(SettingNowPlayingActivity.class).findViewById(R.id.ll_now_playing).performClick();
        // Item 1 of the style dialog is Plain.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        player.pause().resume();
        waitFor(() -> artworkWidth(p) == 0);
    }

    @Test
    public void recorderListsRecordingsNewestFirstAndPlaysATappedOne() throws Exception {
        File dir = RecorderLoadTask.folder(RuntimeEnvironment.getApplication());
        dir.mkdirs();
        File old = new File(dir, "old.m4a"), last = new File(dir, "last.m4a");
        Files.write(old.toPath(), new byte[10]);
        Files.write(last.toPath(), new byte[10]);
        // Last-modified times of 1000000 and 2000000 ms make last.m4a the newer file, so it is
        // listed first.
        old.setLastModified(1000000);
        last.setLastModified(2000000);
        // Gives the shadow player a duration of 5000 ms and no preparation delay for last.m4a, so
        // it can be prepared and played.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(last.getPath()), new ShadowMediaPlayer.MediaInfo(5000, 0));
        RecorderActivity a = start(RecorderActivity.class);
        waitFor(() -> a.recyclerView.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, a.emptyLayout.getVisibility());
        assertEquals(2, a.recyclerView.getChildCount());
        View row = a.recyclerView.getChildAt(0);
        assertEquals("last.m4a", ((TextView) row.findViewById(R.id.tv_recorder_title)).getText().toString());
        row.performClick();
        assertTrue(a.adapter.player.isPlaying());
        // Tapping the playing row again stops and drops the player, leaving it null.
        row.performClick();
        assertNull(a.adapter.player);
    }

    @Test
    public void recorderShowsTheEmptyStateAndRetries() throws Exception {
        RecorderActivity a = start(RecorderActivity.class);
        waitFor(() -> a.emptyLayout.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, a.recyclerView.getVisibility());
        File dir = RecorderLoadTask.folder(a);
        dir.mkdirs();
        Files.write(new File(dir, "one.m4a").toPath(), new byte[10]);
        a.emptyLayout.findViewById(R.id.ll_empty_try).performClick();
        // Idles the main looper 600 ms so the reload the retry click posts with a delay runs.
        ShadowLooper.idleMainLooper(600, java.util.concurrent.TimeUnit.MILLISECONDS);
        waitFor(() -> a.recyclerView.getVisibility() == View.VISIBLE);
        assertEquals(1, a.recyclerView.getChildCount());
    }

    @Test
    public void suggestionIsSentAndTheFormCleared() {
        SuggestionActivity a = start(SuggestionActivity.class);
        a.editTextTitle.setText("Radio X");
        a.editTextDescription.setText("Jazz all night");
        a.findViewById(R.id.tv_suggest_submit).performClick();
        // Sending is done when a message dialog, not the progress dialog, is shown.
        waitFor(() -> dialogMessage() != null);
        assertEquals("Thanks for your suggestion", dialogMessage());
        assertEquals("", a.editTextTitle.getText().toString());
        assertEquals("", a.editTextDescription.getText().toString());
        assertFalse(a.progressDialog.isShowing());
    }

    @Test
    public void suggestionNeedsATitleAndReportsTheServerDown() {
        SuggestionActivity a = start(SuggestionActivity.class);
        // An empty title stops the submit before any request, so no progress dialog is shown.
        a.findViewById(R.id.tv_suggest_submit).performClick();
        assertEquals(a.getString(R.string.err_field_required), a.editTextTitle.getError().toString());
        assertFalse(a.progressDialog.isShowing());

        server.stop();
        a.editTextTitle.setText("Radio X");
        a.findViewById(R.id.tv_suggest_submit).performClick();
        // With the server down the failure shows as a toast, the typed title stays and no message
        // dialog appears.
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals(a.getString(R.string.err_server_not_connected), ShadowToast.getTextOfLatestToast());
        assertEquals("Radio X", a.editTextTitle.getText().toString());
        assertNull(dialogMessage());
    }
}
