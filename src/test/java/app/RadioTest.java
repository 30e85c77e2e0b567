/*
 * Robolectric tests drive the station list screen (RadioByActivity), the PlayerService it starts
 * and the drive mode screen against the test server from AppTestBase, and check rows, paging,
 * search, playback, favourites and ratings. Tests share state through the static AppState queue
 * (playlist, playPosition, isPlayed) and through PrefManager, so reset() empties the queue before
 * each test and login() writes a signed-in user. The helpers open a screen with intent extras,
 * wait for a given row count, tap rows and then run the service the tap started, so playback state
 * can be read back from AppState and from the views.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import app.online.zambia.radio1.R;

import com.sun.net.httpserver.HttpServer;

import config.AppState;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import lantevik.voxradio.activity.DriveModeActivity;
import lantevik.voxradio.activity.PlayerService;
import lantevik.voxradio.activity.RadioByActivity;
import lantevik.voxradio.activity.SignInActivity;

import models.Station;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import prefs.PrefManager;

import server.RadioServer;

@RunWith(RobolectricTestRunner.class)
public class RadioTest extends AppTestBase {

    /**
     * Empties the static queue and play state before each test so earlier taps leave no playlist
     * or position behind.
     */
    @Before
    public void reset() {
        AppState.playlist.clear();
        AppState.playlistSource = "";
        AppState.isPlayed = false;
        AppState.playPosition = 0;
        // Every stream "exists" for the stood-in MediaPlayer, so no real audio is needed.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo());
    }

    // Signs in as user 1 of the server's data (favourites: City Pop, Night Jazz).
    static void login() {
        // Writes the login details and then the islogged flag through the editor, so both are
        // stored before the next screen reads them.
        PrefManager p = new PrefManager(RuntimeEnvironment.getApplication());
        p.setLoginDetails("1", "Demo User", "", "demo@example.com", "", "", "", false, "", "normal");
        p.editor.putBoolean("islogged", true).apply();
    }

    /**
     * The extras type and id choose which list the screen loads, and setup() takes the activity
     * through create, start and resume so the first request is already sent.
     */
    static RadioByActivity open(String type, String id) {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), RadioByActivity.class)
                .putExtra("type", type).putExtra("id", id).putExtra("name", type);
        return Robolectric.buildActivity(RadioByActivity.class, i).setup().get();
    }

    static RadioByActivity loaded(String type, String id, int rows) {
        RadioByActivity a = open(type, id);
        // Waits for the exact row count and not just a non-empty list, so the caller knows the
        // page it expects has been bound.
        waitFor(() -> a.recyclerView.getChildCount() == rows);
        return a;
    }

    static List<String> rows(RadioByActivity a) {
        List<String> names = new ArrayList<>();
        // Reads only the rows the RecyclerView has laid out as children, in screen order, so a
        // list longer than the screen can give fewer names than it holds.
        for (int i = 0; i < a.recyclerView.getChildCount(); i++) {
            names.add(((TextView) a.recyclerView.getChildAt(i).findViewById(R.id.tv_title)).getText().toString());
        }
        return names;
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static void retry(RadioByActivity a) {
        // The empty view's try button doubles as the login button when a sign-in is needed.
        a.emptyLayout.findViewById(R.id.ll_empty_try).performClick();
        // Advancing the main looper by 500 ms runs work the click posts with a delay, such as a
        // reload.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    static String nextScreen(android.app.Activity a) {
        // getNextStartedActivity takes the intent off the queue, so a second call returns the
        // activity started after it.
        return shadowOf(a).getNextStartedActivity().getComponent().getClassName();
    }

    // Taps a row and runs the PlayerService the tap started; the player panel then shows the station.
    static PlayerService play(RadioByActivity a, int row) {
        // The tap only sends the start intent; the service itself is built from that intent in
        // runService.
        a.recyclerView.getChildAt(row).performClick();
        return runService(a);
    }

    static PlayerService runService(android.app.Activity a) {
        Intent intent = shadowOf(a).getNextStartedService();
        // Fails at once if the last started service is not a play request, for example when a
        // premium station was refused.
        assertEquals(PlayerService.ACTION_PLAY, intent.getAction());
        // Builds the service from the captured intent and delivers onStartCommand with flags 0 and
        // start id 1, as the system would after a real startService.
        PlayerService service = Robolectric.buildService(PlayerService.class, intent).create().startCommand(0, 1).get();
        // Runs what the service posted to the main thread so the player panel is updated before
        // the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
        return service;
    }

    // Scrolls to the end of the list once its rows are laid out.
    static void scrollDown(RadioByActivity a) {
        // Idling first lets the list lay out its rows; scrolling before that would find nothing to
        // scroll.
        shadowOf(Looper.getMainLooper()).idle();
        // An offset of 10000 px is far beyond ten rows, so the scroll lands at the end and
        // triggers loading of the next page.
        a.recyclerView.scrollTo(0, 10000);
    }

    static void toast(String expected) {
        // Compares against the most recent toast only, so an earlier toast with the same text does
        // not satisfy a later wait.
        waitFor(() -> expected.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void latestListPagesOnScrollAndTheButtonGoesBackToTheTop() {
        // The first page of the Latest list holds ten stations; the second holds two more, for
        // twelve in all.
        RadioByActivity a = loaded("Latest", "", 10);
        assertEquals("Falls FM", rows(a).get(0));
        scrollDown(a);
        waitFor(() -> a.recyclerView.getChildCount() == 12);
        assertEquals("City Pop", rows(a).get(11));
        // Scrolling back up and down again asks for a third page, which comes back empty and sets
        // isOver.
        a.recyclerView.scrollTo(0, 0);
        scrollDown(a);
        waitFor(() -> a.isOver);
        assertEquals(12, rows(a).size());
        assertEquals(View.VISIBLE, a.recyclerView.getVisibility());
        assertEquals(View.GONE, a.emptyLayout.getVisibility());
        // The back-to-top button shows once the list has been scrolled; clicking it scrolls to 0
        // and hides it again.
        assertEquals(View.VISIBLE, a.fab.getVisibility());
        assertNotNull(a.fab.getDrawable());
        a.fab.performClick();
        assertEquals(0, a.recyclerView.getScrollY());
        assertEquals(View.GONE, a.fab.getVisibility());
    }

    @Test
    public void eachTypeShowsItsOwnList() {
        // Each type and id pair gives its own server list; Favourite needs the login, since it
        // lists user 1's favourites.
        assertEquals("[Night Jazz, River Blues, Classics]", rows(loaded("Categories", "3", 3)).toString());
        assertEquals("[Night Jazz, Top Hits, Praise FM, Classics]", rows(loaded("Countries", "2", 4)).toString());
        assertEquals("[Falls FM, Night Jazz, City Pop]", rows(loaded("Banner", "1", 3)).toString());
        login();
        assertEquals("[City Pop, Night Jazz]", rows(loaded("Favourite", "", 2)).toString());
    }

    @Test
    public void favouritesWhenLoggedOutAskForLogin() {
        RadioByActivity a = open("Favourite", "");
        // Without a login the empty view asks for sign-in instead of showing a list, and its
        // button opens SignInActivity.
        assertEquals(a.getString(R.string.err_login_required), text(a.emptyLayout, R.id.tv_empty_msg));
        assertEquals(a.getString(R.string.login), text(a.emptyLayout, R.id.tv_empty));
        retry(a);
        assertEquals(SignInActivity.class.getName(), nextScreen(a));
    }

    @Test
    public void emptyListServerDownAndOfflineShowTheEmptyViewWhoseRetryReloads() {
        // Category 9 returns no stations, so the empty view shows the no-data message.
        RadioByActivity empty = open("Categories", "9");
        waitFor(() -> empty.emptyLayout.getVisibility() == View.VISIBLE);
        assertEquals(empty.getString(R.string.err_no_data_found), text(empty.emptyLayout, R.id.tv_empty_msg));

        server.stop();
        RadioByActivity a = open("Latest", "");
        waitFor(() -> a.emptyLayout.getVisibility() == View.VISIBLE);
        assertEquals(a.getString(R.string.err_server_not_connected), text(a.emptyLayout, R.id.tv_empty_msg));
        // The restarted server gets a new free port (0 lets the system choose), so serverUrl must
        // be updated before the retry reloads.
        server = RadioServer.start(0);
        AppState.serverUrl = "http://localhost:" + server.port() + "/api";
        retry(a);
        waitFor(() -> a.recyclerView.getChildCount() == 10);
        assertEquals(View.GONE, a.emptyLayout.getVisibility());

        // With no active network the screen shows the offline message straight after setup,
        // without waiting for a request.
        shadowOf(a.getSystemService(android.net.ConnectivityManager.class)).setActiveNetworkInfo(null);
        RadioByActivity offline = open("Latest", "");
        assertEquals(a.getString(R.string.err_internet_not_connected), text(offline.emptyLayout, R.id.tv_empty_msg));
    }

    @Test
    public void tappingAStationPlaysTheListInThePlayerService() throws Exception {
        RadioByActivity a = loaded("Latest", "", 10);
        // A premium station (Praise FM) needs a credit or a rewarded ad; without either nothing plays.
        a.recyclerView.getChildAt(4).performClick();
        assertEquals(null, shadowOf(a).getNextStartedService());
        // One credit lets the premium station play, and the tap uses it up, leaving 0.
        new PrefManager(a).editor.putInt("credit", 1).apply();
        a.recyclerView.getChildAt(4).performClick();
        assertEquals(PlayerService.ACTION_PLAY, shadowOf(a).getNextStartedService().getAction());
        assertEquals("Praise FM", playing());
        assertEquals(0, new PrefManager(a).getCredit());

        play(a, 1);
        // Tapping a row queues the whole shown list, in row order, with the position set to the
        // tapped row.
        assertEquals(rows(a), names(AppState.playlist));
        assertEquals(1, AppState.playPosition);
        assertEquals(DataSource.toDataSource("http://localhost:8000/classics"),
                shadowOf(PlayerService.playbackEngine).getDataSource());
        assertEquals("Classics", a.miniTitle.getText().toString());

        // The row and the player page show the station's image from the server; a station without one the logo.
        showsServedImage(a.recyclerView.getChildAt(1).findViewById(R.id.iv_image), "classics.png");
        showsServedImage(a.viewPager.findViewById(R.id.iv_image), "classics.png");
        ImageView noImage = a.recyclerView.getChildAt(0).findViewById(R.id.iv_image);
        // Row 0 has no image URL, so its image view shows the app logo bitmap.
        assertTrue(bitmap(noImage).sameAs(((BitmapDrawable) a.getDrawable(R.drawable.logo)).getBitmap()));

        // A stream's title (ICY metadata) shows on the player and in the notification; another station clears it.
        HttpServer stream = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        stream.createContext("/", x -> {
            // Under the ICY metadata scheme, icy-metaint 4 sends four audio bytes before a length
            // byte; its value 2 times 16 gives a 32-byte metadata block, which Arrays.copyOf pads
            // with zeros.
            x.getResponseHeaders().add("icy-metaint", "4");
            x.sendResponseHeaders(200, 0);
            try (OutputStream out = x.getResponseBody()) {
                out.write(new byte[]{0, 0, 0, 0, 2});
                out.write(Arrays.copyOf("StreamTitle='Blue in Green';".getBytes(), 32));
            }
        });
        stream.start();
        ((Station) AppState.playlist.get(5)).url = "http://localhost:" + stream.getAddress().getPort() + "/";
        PlayerService service = play(a, 5);
        waitFor(() -> "Blue in Green".equals(a.streamTitle.getText().toString()));
        assertEquals("Blue in Green", shadowOf(service).getLastForegroundNotification().extras.getString(Notification.EXTRA_TEXT));
        stream.stop(0);
        // Playing another station clears the stream title shown for the earlier one.
        play(a, 1);
        assertEquals("", a.streamTitle.getText().toString());

        // The mini title expands the player; back collapses it, and only the next back leaves.
        View panel = a.findViewById(R.id.ll_player);
        a.miniTitle.performClick();
        assertEquals(View.VISIBLE, panel.getVisibility());
        a.onBackPressed();
        assertEquals(View.GONE, panel.getVisibility());
        assertFalse(a.isFinishing());
        a.onBackPressed();
        assertTrue(a.isFinishing());

        // A later page of the list being played joins the queue.
        scrollDown(a);
        // The queue grows from 10 to 12 once the next page of the list that is playing arrives.
        waitFor(() -> AppState.playlist.size() == 12);
    }

    // Waits until the view holds the bitmap the server serves from its images folder.
    static void showsServedImage(ImageView view, String file) {
        // Decodes the same file the test server serves, so sameAs compares pixels rather than
        // drawable objects.
        Bitmap served = BitmapFactory.decodeFile("stubs/server/images/" + file);
        waitFor(() -> served.sameAs(bitmap(view)));
    }

    static Bitmap bitmap(ImageView view) {
        // Returns null when the view holds no bitmap yet, so the wait above keeps polling instead
        // of failing.
        return view.getDrawable() instanceof BitmapDrawable d ? d.getBitmap() : null;
    }

    static List<String> names(List<?> stations) {
        List<String> names = new ArrayList<>();
        for (Object s : stations) names.add(((Station) s).name);
        return names;
    }

    @Test
    public void searchFiltersTheShownList() {
        RadioByActivity a = loaded("Latest", "", 10);
        // Searching filters only the rows shown; the ten loaded stations match case-insensitively,
        // leaving only Night Jazz.
        a.searchView.setQuery("jazz", false);
        waitFor(() -> a.recyclerView.getChildCount() == 1);
        assertEquals("[Night Jazz]", rows(a).toString());
        a.searchView.setQuery("", false);
        waitFor(() -> a.recyclerView.getChildCount() == 10);
        // A page loaded after an earlier search is searched too.
        scrollDown(a);
        waitFor(() -> a.recyclerView.getChildCount() == 12);
        a.searchView.setQuery("city", false);
        waitFor(() -> a.recyclerView.getChildCount() == 1);
        assertEquals("[City Pop]", rows(a).toString());
        // A found station plays within the whole list, and so does a station tapped after the search.
        a.recyclerView.getChildAt(0).performClick();
        // The found station plays from the full twelve-station list, not from the one-row result.
        assertEquals("City Pop", playing());
        assertEquals(12, AppState.playlist.size());
        a.searchView.setQuery("", false);
        waitFor(() -> a.recyclerView.getChildCount() == 12);
        // After the search is cleared, row 5 again maps to its place in the full list.
        a.recyclerView.getChildAt(5).performClick();
        assertEquals("River Blues", playing());
    }

    static String playing() {
        // Reads the name of the queued station at playPosition, which is what the service plays.
        return ((Station) AppState.playlist.get(AppState.playPosition)).name;
    }

    @Test
    public void playerFavouriteToggleReachesTheServer() {
        RadioByActivity a = loaded("Latest", "", 10);
        play(a, 1);
        // Logged out, the favourite button opens sign-in instead of calling the server.
        a.favButton.performClick();
        assertEquals(SignInActivity.class.getName(), nextScreen(a));

        login();
        a.favButton.performClick();
        toast("Added to Favourite");
        assertTrue(((Station) AppState.playlist.get(1)).isFavourite);
        assertEquals(android.R.drawable.btn_star_big_on, shadowOf(a.favButton.getDrawable()).getCreatedFromResId());
        // Classics, row 1 of Latest, is now the third favourite of user 1.
        RadioByActivity favourites = loaded("Favourite", "", 3);
        assertEquals("[City Pop, Night Jazz, Classics]", rows(favourites).toString());
        play(favourites, 0);
        // The playlist is now the favourites list, so entry 0 is City Pop, the station removed
        // here.
        favourites.favButton.performClick();
        toast("Removed from Favourite");
        assertEquals(false, ((Station) AppState.playlist.get(0)).isFavourite);
        // The changed list replaces the queue it was played from, so the tapped station plays.
        RadioByActivity changed = loaded("Favourite", "", 2);
        assertEquals("[Night Jazz, Classics]", rows(changed).toString());
        play(changed, 1);
        // The reloaded list replaces the queue, so row 1 is Classics and not the old entry.
        assertEquals(DataSource.toDataSource("http://localhost:8000/classics"), shadowOf(PlayerService.playbackEngine).getDataSource());
    }

    @Test
    public void ratingAStationPostsItAndShowsTheNewAverage() {
        RadioByActivity a = loaded("Latest", "", 10);
        play(a, 5);
        // The text is the average rating with one decimal, followed by the number of ratings in
        // brackets.
        assertEquals("2.0 (1)", a.ratingText.getText().toString());
        RatingBar.OnRatingBarChangeListener rate = a.ratingBar.getOnRatingBarChangeListener();
        // The listener is called directly with fromUser true, as if the user moved the bar to four
        // stars.
        rate.onRatingChanged(a.ratingBar, 4, true);
        assertEquals(SignInActivity.class.getName(), nextScreen(a));

        login();
        rate.onRatingChanged(a.ratingBar, 4, true);
        toast("Thanks for your rating");
        Station station = (Station) AppState.playlist.get(5);
        assertEquals("4", station.rating);
        // The server averages the earlier rating of 2 with the new 4, giving (2 + 4) / 2 = 3 over
        // 2 ratings, shown as "3.0 (2)".
        assertEquals("3", station.averageRating);
        assertEquals("2", station.totalRating);
        assertEquals(4f, a.ratingBar.getRating(), 0f);
        assertEquals("3.0 (2)", a.ratingText.getText().toString());

        server.stop();
        // With the server stopped, a rating shows the not-connected toast.
        rate.onRatingChanged(a.ratingBar, 2, true);
        toast(a.getString(R.string.err_server_not_connected));
    }

    @Test
    public void driveModeFavourite() {
        // Drive mode shows the queued station at playPosition, which reset() set to 0.
        AppState.playlist.add(new Station("11", "3", "Classics", "http://localhost:8000/classics", "", "0", "0", "9",
                "Jazz", false, false));
        DriveModeActivity d = Robolectric.buildActivity(DriveModeActivity.class).setup().get();
        d.favButton.performClick();
        assertEquals(SignInActivity.class.getName(), nextScreen(d));

        login();
        d.favButton.performClick();
        toast("Added to Favourite");
        assertTrue(((Station) AppState.playlist.get(0)).isFavourite);
        assertEquals(android.R.drawable.btn_star_big_on, shadowOf(d.favButton.getDrawable()).getCreatedFromResId());
        d.favButton.performClick();
        toast("Removed from Favourite");
        assertEquals(android.R.drawable.btn_star_big_off, shadowOf(d.favButton.getDrawable()).getCreatedFromResId());
    }
}
