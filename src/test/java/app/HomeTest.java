/*
 * Robolectric tests of the main screen and its list screens, run against the local RadioServer.
 * The helpers open screens through MainActivity.show or the search box and treat the last fragment
 * in the fragment manager as the screen on top. They wait on the main looper for data to arrive,
 * then tap rows and check the started activity or service. They also check the queue and play
 * state that AppState keeps for the whole process.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.MenuItem;
import android.view.View;
import android.widget.SearchView;
import android.widget.TextView;
import android.widget.Toolbar;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import adnetwork.RewardedLoadCallback;

import app.online.zambia.radio1.R;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardedAd;

import config.AppState;

import fragments.*;

import home.MainHomeFragment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import lantevik.voxradio.activity.DriveModeActivity;
import lantevik.voxradio.activity.MainActivity;
import lantevik.voxradio.activity.PlayerService;
import lantevik.voxradio.activity.PodcastsByActivity;
import lantevik.voxradio.activity.RadioByActivity;

import lists.CountrySearchFragment;

import models.Station;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import screens.*;

import search.HomeSearchFragment;
import search.PodcastSearchFragment;

import server.RadioServer;

@RunWith(RobolectricTestRunner.class)
public class HomeTest extends AppTestBase {
    /**
     * Set by startMain; show reuses it so that several screens open on the same activity.
     */
    MainActivity main;

    /**
     * The queue and search state in AppState outlive a test, so each test starts with an empty
     * queue and no search query.
     */
    @Before
    public void reset() {
        AppState.playlist.clear();
        AppState.playlistSource = "";
        AppState.isPlayed = false;
        AppState.searchQuery = "";
    }

    static String title(View row) {
        return ((TextView) row.findViewById(R.id.tv_title)).getText().toString();
    }

    static String empty(View emptyView) {
        return ((TextView) emptyView.findViewById(R.id.tv_empty_msg)).getText().toString();
    }

    static ArrayList items(Fragment f) {
        return ((PagedFragment) f).items;
    }

    static RecyclerView rows(Fragment f) {
        return ((PagedFragment) f).recyclerView;
    }

    /**
     * The home fragment is looked up by its tag "Home" once setup has run.
     */
    MainHomeFragment startMain() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        return (MainHomeFragment) main.getSupportFragmentManager().findFragmentByTag("Home");
    }

    MainHomeFragment home() {
        MainHomeFragment home = startMain();
        // The adapter is set only after the home data has loaded.
        waitFor(() -> home.adapter != null);
        return home;
    }

    /**
     * The screen on top is taken to be the last element of the list read from the fragment
     * manager.
     */
    Fragment top() {
        List<Fragment> added = main.getSupportFragmentManager().c;
        return added.get(added.size() - 1);
    }

    // Opens a list screen through the app's navigation; waits for its list.
    Fragment show(String screen) {
        if (main == null) startMain();
        main.show(screen);
        Fragment f = top();
        // Waits until the list has items; if it never fills, waitFor fails after ten seconds.
        waitFor(() -> !items(f).isEmpty());
        return f;
    }

    MenuItem searchItem() {
        // Runs pending work on the main looper first, so the menu matches the screen currently on
        // top.
        shadowOf(Looper.getMainLooper()).idle();
        return ((Toolbar) main.headerView).getMenu().findItem(R.id.menu_search);
    }

    // Submits q in the main screen's search box; returns the fragment on top.
    Fragment search(String q) {
        ((SearchView) searchItem().getActionView()).setQuery(q, true);
        return top();
    }

    /**
     * The home has seven sections, and loading it queues the ten stations of the first section.
     */
    @Test
    public void homeShowsTheSectionsAndQueuesTheFirstOne() {
        RecyclerView rv = home().recyclerView;
        assertEquals(7, rv.getChildCount());
        assertEquals("Latest Radios", title(rv.getChildAt(0)));
        assertEquals("Podcasts", title(rv.getChildAt(6)));
        assertEquals(10, AppState.playlist.size());
        assertEquals("Falls FM", ((Station) AppState.playlist.get(0)).name);
    }

    // Taps item i of home section s; returns the screen it started.
    Intent tap(RecyclerView sections, int s, int i) {
        ((RecyclerView) sections.getChildAt(s).findViewById(R.id.rv)).getChildAt(i).performClick();
        // Returns null when the tap started no activity, as happens when a tapped station starts
        // the player service instead.
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void homeItemsOpenTheirScreensAndAQueueIsKept() {
        Station queued = new Station("5", "1", "Top Hits", "", "", "0", "0", "0", "Pop", false, false);
        AppState.playlist.add(queued);
        RecyclerView rv = home().recyclerView;
        // A queue that already exists is kept when the home loads; only a tap replaces it.
        assertEquals(List.of(queued), AppState.playlist);
        assertNull(tap(rv, 0, 1));
        Intent play = shadowOf(main).getNextStartedService();
        assertEquals(PlayerService.class.getName(), play.getComponent().getClassName());
        assertEquals("action.ACTION_PLAY", play.getAction());
        // The source is "home" plus the section number counted from one: section 0 gives home1,
        // and section 4 gives home5 in the premium test.
        assertEquals("home1", AppState.playlistSource);
        assertEquals(10, AppState.playlist.size());
        assertEquals(1, AppState.playPosition);
        Intent i = tap(rv, 1, 2);
        assertEquals(RadioByActivity.class.getName(), i.getComponent().getClassName());
        assertEquals("Categories", i.getStringExtra("type"));
        assertEquals("3", i.getStringExtra("id"));
        assertEquals("Jazz", i.getStringExtra("name"));
        assertEquals("Countries", tap(rv, 2, 0).getStringExtra("type"));
        i = tap(rv, 3, 1);
        assertEquals("Banner", i.getStringExtra("type"));
        assertEquals("2", i.getStringExtra("id"));
        i = tap(rv, 6, 0);
        assertEquals(PodcastsByActivity.class.getName(), i.getComponent().getClassName());
        assertEquals("1", i.getStringExtra("id"));
    }

    /**
     * See all hides the home instead of removing it. A screen picked from the drawer replaces the
     * list on top, which is why f loses its activity, and Back returns to the home. Drawer taps in
     * another activity start MainActivity with the requested screen.
     */
    @Test
    public void seeAllAndTheDrawerOpenTheListScreens() {
        MainHomeFragment home = home();
        assertEquals(View.GONE, home.recyclerView.getChildAt(4).findViewById(R.id.tv_see_all).getVisibility());
        home.recyclerView.getChildAt(1).findViewById(R.id.tv_see_all).performClick();
        Fragment f = top();
        assertEquals(HomeCategoryFragment.class, f.getClass());
        waitFor(() -> !items(f).isEmpty());
        assertEquals("Pop", title(rows(f).getChildAt(0)));
        assertEquals(View.GONE, home.getView().getVisibility());
        // A screen that does not search shows no search box.
        assertFalse(searchItem().isVisible());
        main.navView.findViewWithTag("recent").performClick();
        assertEquals(RecentPostsFragment.class, top().getClass());
        assertNull(f.getActivity());
        main.onBackPressed();
        assertEquals(View.VISIBLE, home.getView().getVisibility());
        assertEquals(home, top());
        assertTrue(searchItem().isVisible());
        RadioByActivity a = Robolectric.buildActivity(RadioByActivity.class, new Intent().putExtra("type", "Latest")).setup().get();
        a.navView.findViewWithTag("countries").performClick();
        main = Robolectric.buildActivity(MainActivity.class, shadowOf(a).getNextStartedActivity()).setup().get();
        assertEquals(CountriesFragment.class, top().getClass());
    }

    /**
     * Each case is a screen key, the first row's title, and the type extra its tap sends. A null
     * type means a podcast, which opens PodcastsByActivity instead of RadioByActivity.
     */
    @Test
    public void listsShowTheirItemsAndOpenTheTappedOne() {
        String[][] cases = {{"category", "Pop", "Categories"}, {"categories", "Pop", "Categories"},
                {"country", "Lakeland", "Countries"}, {"countries", "Lakeland", "Countries"},
                {"podcast", "Morning Show", null}, {"podcasts", "Morning Show", null}, {"banner", "Top picks", "Banner"}};
        for (String[] c : cases) {
            Fragment f = show(c[0]);
            // The list pages to its end (a short one at once) and then shows no load-more row.
            waitFor(() -> ((PagedFragment) f).isOver);
            // Once paging is over, the row count equals the item count, so no load-more row is
            // left.
            assertEquals(items(f).size(), rows(f).getChildCount());
            View row = rows(f).getChildAt(0);
            assertEquals(c[1], title(row));
            row.performClick();
            Intent i = shadowOf(main).getNextStartedActivity();
            assertEquals((c[2] == null ? PodcastsByActivity.class : RadioByActivity.class).getName(), i.getComponent().getClassName());
            assertEquals(c[2], i.getStringExtra("type"));
            assertEquals("1", i.getStringExtra("id"));
            assertEquals(c[1], i.getStringExtra("name"));
        }
    }

    @Test
    public void stationListsPlayTheTappedStation() {
        String[][] cases = {{"radio", "FragmentLatest"}, {"recent", "FragmentRecent"}, {"popular", "FragmentPopular"},
                {"trending", "FragmentTrending"}, {"stations", "searchradio"}};
        for (String[] c : cases) {
            Fragment f = show(c[0]);
            // When the first station is premium, row 1 is tapped instead, so the play does not
            // depend on credit.
            int free = ((Station) items(f).get(0)).isPremium ? 1 : 0;
            rows(f).getChildAt(free).performClick();
            assertEquals("action.ACTION_PLAY", shadowOf(main).getNextStartedService().getAction());
            assertEquals(c[1], AppState.playlistSource);
            assertEquals(items(f), AppState.playlist);
            assertEquals(free, AppState.playPosition);
        }
        // The settings enable trackPlays: a station played is counted, and the recent list starts with it.
        waitFor(() -> AppState.trackPlays);
        rows(show("recent")).getChildAt(1).performClick();
        // Starts the player service with the intent that the tap produced (flags 0, start id 1),
        // so the play is recorded.
        Robolectric.buildService(PlayerService.class, shadowOf(main).getNextStartedService()).create().startCommand(0, 1);
        // show("recent") reloads the screen on every check, until the station just played comes
        // first.
        waitFor(() -> "Classics".equals(((Station) items(show("recent")).get(0)).name));
        // Tapped in the reordered list, which replaces the queue it was played from, it plays again.
        rows(top()).getChildAt(0).performClick();
        assertEquals("Classics", ((Station) AppState.playlist.get(AppState.playPosition)).name);
    }

    /**
     * The credit preference is set by hand around each tap. With no credit and no rewarded ad, a
     * premium tap starts nothing. With credit, the tap plays and uses one: 1 leaves 0 and 2 leaves
     * 1, as the toasts show.
     */
    @Test
    public void premiumStationsCostACreditOrWaitForARewardedAd() {
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("settings", 0);
        prefs.edit().putInt("credit", 0).commit();
        // The home's Most Popular section starts with a premium station. A rewarded ad that the start
        // preloads is shown at its tap, and its reward plays the station; then, with no ad left, it waits.
        RewardedAd.fill = new RewardedAd() {
            @Override
            public void show(Activity activity, OnUserEarnedRewardListener listener) {
                listener.onUserEarnedReward(null);
            }
        };
        RecyclerView rv;
        try {
            rv = home().recyclerView;
            waitFor(() -> RewardedLoadCallback.rewardedAd != null);
            assertNull(tap(rv, 4, 0));
        } finally {
            RewardedAd.fill = null;
            RewardedLoadCallback.rewardedAd = null;
        }
        assertEquals("action.ACTION_PLAY", shadowOf(main).getNextStartedService().getAction());
        assertEquals("home5", AppState.playlistSource);
        assertEquals(0, AppState.playPosition);
        // The reward was used up, and with credit 0 this tap only shows a toast.
        tap(rv, 4, 0);
        assertNull(shadowOf(main).getNextStartedService());
        assertEquals("No rewarded ad available, try again later", ShadowToast.getTextOfLatestToast());
        prefs.edit().putInt("credit", 1).commit();
        tap(rv, 4, 0);
        assertEquals("action.ACTION_PLAY", shadowOf(main).getNextStartedService().getAction());
        assertEquals("Your Total Credit (0)", ShadowToast.getTextOfLatestToast());
        for (String screen : new String[]{"recent", "trending", "popular", "stations"}) {
            Fragment f = show(screen);
            int premium = 0;
            while (!((Station) items(f).get(premium)).isPremium) premium++;
            prefs.edit().putInt("credit", 0).commit();
            rows(f).getChildAt(premium).performClick();
            assertNull(shadowOf(main).getNextStartedService());
            assertEquals("No rewarded ad available, try again later", ShadowToast.getTextOfLatestToast());
            prefs.edit().putInt("credit", 2).commit();
            rows(f).getChildAt(premium).performClick();
            assertEquals("action.ACTION_PLAY", shadowOf(main).getNextStartedService().getAction());
            assertEquals(premium, AppState.playPosition);
            assertEquals("Your Total Credit (1)", ShadowToast.getTextOfLatestToast());
        }
        // The same credit rule holds in RadioByActivity, whose Jazz list starts with Night Jazz.
        RadioByActivity a = Robolectric.buildActivity(RadioByActivity.class,
                new Intent().putExtra("type", "Categories").putExtra("id", "3").putExtra("name", "Jazz")).setup().get();
        waitFor(() -> !a.items.isEmpty());
        assertEquals("Night Jazz", ((Station) a.items.get(0)).name);
        prefs.edit().putInt("credit", 0).commit();
        a.recyclerView.getChildAt(0).performClick();
        assertNull(shadowOf(a).getNextStartedService());
        assertEquals("No rewarded ad available, try again later", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Tapping row 0 queues the latest list, so loading more pages also grows the queue, to 12
     * stations by page 3. A scroll past the last page adds no rows and leaves the list visible.
     */
    @Test
    public void latestPagesUntilTheLastPageAndGrowsItsQueue() {
        LatestPostsFragment f = (LatestPostsFragment) show("radio");
        RecyclerView rv = f.recyclerView;
        rv.getChildAt(0).performClick();
        rv.scrollBy(0, 10000);
        waitFor(() -> f.page == 3);
        assertEquals(12, rv.getChildCount());
        assertEquals(12, AppState.playlist.size());
        rv.scrollBy(0, 10000);
        waitFor(() -> f.isOver);
        assertEquals(12, rv.getChildCount());
        assertEquals(View.VISIBLE, rv.getVisibility());
    }

    /**
     * A home that failed to load recovers through Try again once the server runs again on a new
     * port. serverUrl must follow that port. The 500 ms idle lets the delayed reload run.
     */
    @Test
    public void serverDownShowsTheErrorAndTryAgainReloads() {
        server.stop();
        MainHomeFragment home = startMain();
        waitFor(() -> home.emptyView.getVisibility() == View.VISIBLE);
        assertEquals("Server error", empty(home.emptyView));
        server = RadioServer.start(0);
        AppState.serverUrl = "http://localhost:" + server.port() + "/api";
        home.emptyView.findViewById(R.id.ll_empty_try).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        waitFor(() -> home.adapter != null);
        assertEquals(View.VISIBLE, home.recyclerView.getVisibility());
        server.stop();
        main.show("radio");
        PagedFragment f = (PagedFragment) top();
        waitFor(() -> f.emptyView.getVisibility() == View.VISIBLE);
        assertEquals("Server not connected", empty(f.emptyView));
        main.show("category");
        PagedFragment c = (PagedFragment) top();
        // With the server down, the category list stops paging as over.
        waitFor(() -> c.isOver);
        server = RadioServer.start(0);
        AppState.serverUrl = "http://localhost:" + server.port() + "/api";
        c.emptyView.findViewById(R.id.ll_empty_try).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        waitFor(() -> !c.items.isEmpty());
        // A list loaded by Try again pages on: its next page, an empty one, ends it.
        waitFor(() -> c.getString(R.string.err_no_cat_found).equals(c.errorMessage));
    }

    /**
     * A podcast with id 1 has two episodes, and tapping the second queues it at position 1. A
     * podcast with no episodes shows the no-data message in its frame layout once paging is over.
     */
    @Test
    public void podcastShowsItsEpisodesAndPlaysTheTappedOne() {
        PodcastsByActivity a = Robolectric.buildActivity(PodcastsByActivity.class,
                new Intent().putExtra("id", "1").putExtra("name", "Morning Show")).setup().get();
        waitFor(() -> !a.arrayList.isEmpty());
        assertEquals(2, a.recyclerView.getChildCount());
        assertEquals("Tuesday news", title(a.recyclerView.getChildAt(1)));
        a.recyclerView.getChildAt(1).performClick();
        RadioTest.runService(a);
        assertEquals("podcast1", AppState.playlistSource);
        assertEquals(1, AppState.playPosition);
        // An episode is not a station: its page has no favourite or rating.
        for (View control : new View[]{a.favButton, a.ratingBar, a.ratingText}) {
            assertEquals(View.GONE, control.getVisibility());
        }
        // Drive mode also hides the favourite button while an episode is playing.
        assertEquals(View.GONE, Robolectric.buildActivity(DriveModeActivity.class).setup().get().favButton.getVisibility());
        PodcastsByActivity none = Robolectric.buildActivity(PodcastsByActivity.class, new Intent().putExtra("id", "9")).setup().get();
        waitFor(() -> none.isOver);
        assertEquals("No data found", empty(none.frameLayout));
    }

    /**
     * The query is stored with spaces encoded, so "night jazz" becomes night%20jazz. A new query
     * in an open search screen reuses that screen, while a search made after Back creates a new
     * one.
     */
    @Test
    public void homeSearchShowsTheMatchesAndANewQueryReloads() {
        MainHomeFragment home = home();
        HomeSearchFragment s = (HomeSearchFragment) search("night jazz");
        assertEquals("night%20jazz", AppState.searchQuery);
        waitFor(() -> !s.items.isEmpty());
        assertEquals(View.GONE, home.getView().getVisibility());
        assertEquals(1, s.recyclerView.getChildCount());
        assertEquals("Night Jazz", title(s.recyclerView.getChildAt(0)));
        assertEquals(s, search("zzz"));
        waitFor(() -> s.isOver);
        assertEquals("No data found", empty(s.emptyView));
        main.onBackPressed();
        assertEquals(View.VISIBLE, home.getView().getVisibility());
        Fragment again = search("pop");
        assertNotSame(s, again);
        assertEquals(HomeSearchFragment.class, again.getClass());
    }

    /**
     * Each list screen's search box opens its own search screen. A query with no match there
     * empties the list, and a later match makes the list visible again. Back then shows the list
     * screen that was hidden.
     */
    @Test
    public void searchBoxesOpenTheirSearchScreensWhichSearchAgain() {
        // Screen, query, its search screen and match, a later query there and its match.
        Object[][] cases = {{"radio", "night jazz", SearchFragment.class, "Night Jazz", "dance", "Dance Floor"},
                {"stations", "dance", SearchFragment.class, "Dance Floor", "city", "City Pop"},
                {"countries", "lake", CountrySearchFragment.class, "Lakeland", "hill", "Hillside"},
                {"podcasts", "music", PodcastSearchFragment.class, "Music Stories", "morning", "Morning Show"}};
        for (Object[] c : cases) {
            Fragment f = show((String) c[0]);
            ListScreen s = (ListScreen) search((String) c[1]);
            assertEquals(c[2], s.getClass());
            // Shows the same encoding: "night jazz" is stored as night%20jazz.
            assertEquals(((String) c[1]).replace(" ", "%20"), AppState.searchQuery);
            waitFor(() -> !s.items.isEmpty());
            assertEquals(View.GONE, f.getView().getVisibility());
            assertEquals(1, s.items.size());
            assertEquals(c[3], title(s.recyclerView.getChildAt(0)));
            // Queries typed in the search screen's box search again there, a match after none too.
            assertEquals(s, search("zzz"));
            waitFor(() -> s.isOver && s.items.isEmpty());
            assertEquals(s, search((String) c[4]));
            waitFor(() -> !s.items.isEmpty());
            assertEquals(View.VISIBLE, s.recyclerView.getVisibility());
            assertEquals(c[5], title(s.recyclerView.getChildAt(0)));
            main.onBackPressed();
            assertEquals(View.VISIBLE, f.getView().getVisibility());
        }
    }
}
