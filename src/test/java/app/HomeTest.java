package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.online.zambia.radio1.R;

import config.AppState;

import home.MainHomeFragment;

import lantevik.voxradio.activity.MainActivity;
import lantevik.voxradio.activity.PlayerService;
import lantevik.voxradio.activity.PodcastsByActivity;
import lantevik.voxradio.activity.RadioByActivity;

import fragments.*;
import screens.*;
import models.Station;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HomeTest extends AppTestBase {
    MainActivity main;

    @Before
    public void reset() {
        AppState.playlist.clear();
        AppState.playlistSource = "";
        AppState.searchQuery = "";
    }

    static String title(View row) {
        return ((TextView) row.findViewById(R.id.tv_title)).getText().toString();
    }

    // The MainActivity's home fragment once its sections are shown.
    MainHomeFragment home() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        MainHomeFragment home = (MainHomeFragment) main.getSupportFragmentManager().findFragmentByTag("Home");
        waitFor(() -> home.adapter != null);
        return home;
    }

    @Test
    public void homeShowsTheSectionsAndQueuesTheFirstOne() {
        RecyclerView rv = home().recyclerView;
        assertEquals(7, rv.getChildCount());
        assertEquals("Latest Radios", title(rv.getChildAt(0)));
        assertEquals("Podcasts", title(rv.getChildAt(6)));
        assertEquals(10, AppState.playlist.size());
        assertEquals("Falls FM", ((Station) AppState.playlist.get(0)).name);
    }

    // Taps the item at position of home section s; returns the screen it started.
    Intent tap(RecyclerView sections, int s, int position) {
        ((RecyclerView) sections.getChildAt(s).findViewById(R.id.rv)).getChildAt(position).performClick();
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void homeItemsOpenTheirScreens() {
        Station queued = new Station("5", "1", "Top Hits", "", "", "0", "0", "0", "Pop", false, false);
        AppState.playlist.add(queued);
        RecyclerView rv = home().recyclerView;
        assertEquals(java.util.List.of(queued), AppState.playlist);
        assertNull(tap(rv, 0, 1));
        Intent play = shadowOf(main).getNextStartedService();
        assertEquals(PlayerService.class.getName(), play.getComponent().getClassName());
        assertEquals("action.ACTION_PLAY", play.getAction());
        assertEquals("home1", AppState.playlistSource);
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

    // Shows fragment f in the main screen's content, as the app's navigation does, once its list is loaded.
    <T extends Fragment> T show(T f, java.util.function.Supplier<java.util.List> items) {
        if (main == null) main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.getSupportFragmentManager().beginTransaction().replace(R.id.fragment, f, "f").commit();
        waitFor(() -> !items.get().isEmpty());
        return f;
    }

    @Test
    public void listsShowTheirItemsAndOpenTheTappedOne() {
        Object[][] cases = {
                {new HomeCategoryFragment(), "Pop", "Categories"}, {new TrendingFragment(), "Pop", "Categories"},
                {new HomeGenreFragment(), "Lakeland", "Countries"}, {new CategoryFragment(), "Lakeland", "Countries"},
                {new FeaturedFragment(), "Morning Show", null}, {new GenreFragment(), "Morning Show", null},
                {new BannerFragment(), "Top picks", "Banner"}};
        for (Object[] c : cases) {
            RecyclerView rv = c[0] instanceof PagedFragment p ? show(p, () -> p.items).recyclerView
                    : ((ListScreen) c[0]).recyclerView;
            if (c[0] instanceof ListScreen l) show(l, () -> l.items);
            rv = c[0] instanceof ListScreen l ? l.recyclerView : rv;
            View row = rv.getChildAt(0);
            assertEquals(c[1], title(row));
            row.performClick();
            Intent i = shadowOf(main).getNextStartedActivity();
            assertEquals(c[2] == null ? PodcastsByActivity.class.getName() : RadioByActivity.class.getName(), i.getComponent().getClassName());
            assertEquals(c[2], i.getStringExtra("type"));
            assertEquals("1", i.getStringExtra("id"));
            assertEquals(c[1], i.getStringExtra("name"));
        }
    }

    @Test
    public void stationListsPlayTheTappedFreeStation() {
        Object[][] cases = {{new LatestPostsFragment(), "FragmentLatest"}, {new RecentPostsFragment(), "FragmentRecent"},
                {new PopularPostsFragment(), "FragmentPopular"}, {new TrendingPostsFragment(), "FragmentTrending"},
                {new SearchFragment(), "searchradio"}};
        for (Object[] c : cases) {
            java.util.ArrayList items;
            RecyclerView rv;
            if (c[0] instanceof PagedFragment p) {
                show(p, () -> p.items);
                items = p.items;
                rv = p.recyclerView;
            } else {
                SearchFragment l = show((SearchFragment) c[0], () -> ((SearchFragment) c[0]).items);
                items = l.items;
                rv = l.recyclerView;
            }
            int free = ((Station) items.get(0)).isPremium ? 1 : 0;
            rv.getChildAt(free).performClick();
            Intent play = shadowOf(main).getNextStartedService();
            assertEquals("action.ACTION_PLAY", play.getAction());
            assertEquals(c[1], AppState.playlistSource);
            assertEquals(items, AppState.playlist);
            assertEquals(free, AppState.playPosition);
        }
    }

    @Test
    public void premiumStationsCostACreditOrWaitForAnAd() {
        android.content.SharedPreferences prefs = org.robolectric.RuntimeEnvironment.getApplication().getSharedPreferences("settings", 0);
        for (Fragment f : new Fragment[]{new RecentPostsFragment(), new TrendingPostsFragment(), new PopularPostsFragment(), new SearchFragment()}) {
            java.util.ArrayList items = f instanceof PagedFragment p ? p.items : ((ListScreen) f).items;
            show(f, () -> items);
            RecyclerView rv = f instanceof PagedFragment p ? p.recyclerView : ((ListScreen) f).recyclerView;
            int premium = 0;
            while (!((Station) items.get(premium)).isPremium) premium++;
            prefs.edit().putInt("credit", 0).commit();
            rv.getChildAt(premium).performClick();
            assertNull(shadowOf(main).getNextStartedService());
            assertEquals("No rewarded ad available, try again later", ShadowToast.getTextOfLatestToast());
            prefs.edit().putInt("credit", 2).commit();
            rv.getChildAt(premium).performClick();
            assertEquals("action.ACTION_PLAY", shadowOf(main).getNextStartedService().getAction());
            assertEquals(premium, AppState.playPosition);
            assertEquals("Your Total Credit (1)", ShadowToast.getTextOfLatestToast());
        }
        RadioByActivity a = Robolectric.buildActivity(RadioByActivity.class,
                new Intent().putExtra("type", "Categories").putExtra("id", "3").putExtra("name", "Jazz")).setup().get();
        waitFor(() -> !a.items.isEmpty());
        prefs.edit().putInt("credit", 0).commit();
        a.recyclerView.getChildAt(0).performClick();
        assertEquals("Night Jazz", ((Station) a.items.get(0)).name);
        assertNull(shadowOf(a).getNextStartedService());
        assertEquals("No rewarded ad available, try again later", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void homeSearchShowsTheMatchingStations() {
        MainHomeFragment home = home();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        android.view.Menu menu = ((android.widget.Toolbar) main.headerView).getMenu();
        android.widget.SearchView box = (android.widget.SearchView) menu.findItem(R.id.menu_search).getActionView();
        box.setQuery("night jazz", true);
        assertEquals("night%20jazz", AppState.searchQuery);
        SearchFragment search = (SearchFragment) main.getSupportFragmentManager().findFragmentByTag("Search");
        waitFor(() -> !search.items.isEmpty());
        assertEquals(View.GONE, home.getView().getVisibility());
        assertEquals(1, search.recyclerView.getChildCount());
        assertEquals("Night Jazz", title(search.recyclerView.getChildAt(0)));
        assertEquals(search, search("zzz"));
        waitFor(() -> search.isOver);
        assertEquals("No data found", empty(search.emptyView));
    }

    @Test
    public void latestPagesUntilTheLastPage() {
        LatestPostsFragment f = new LatestPostsFragment();
        show(f, () -> f.items);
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

    static String empty(View root) {
        return ((TextView) root.findViewById(R.id.tv_empty_msg)).getText().toString();
    }

    @Test
    public void serverDownShowsTheErrorAndTryAgainReloads() {
        server.stop();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        MainHomeFragment home = (MainHomeFragment) main.getSupportFragmentManager().findFragmentByTag("Home");
        waitFor(() -> home.emptyView.getVisibility() == View.VISIBLE);
        assertEquals("Server error", empty(home.emptyView));
        server = server.start(0);
        AppState.serverUrl = "http://localhost:" + server.port() + "/api";
        home.emptyView.findViewById(R.id.ll_empty_try).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));
        waitFor(() -> home.adapter != null);
        assertEquals(View.VISIBLE, home.recyclerView.getVisibility());
        server.stop();
        LatestPostsFragment f = new LatestPostsFragment();
        main.getSupportFragmentManager().beginTransaction().replace(R.id.fragment, f).commit();
        waitFor(() -> f.emptyView.getVisibility() == View.VISIBLE);
        assertEquals("Server not connected", empty(f.emptyView));
    }

    @Test
    public void podcastShowsItsEpisodesAndPlaysTheTappedOne() {
        PodcastsByActivity a = Robolectric.buildActivity(PodcastsByActivity.class,
                new Intent().putExtra("id", "1").putExtra("name", "Morning Show")).setup().get();
        waitFor(() -> !a.arrayList.isEmpty());
        assertEquals(2, a.recyclerView.getChildCount());
        assertEquals("Tuesday news", title(a.recyclerView.getChildAt(1)));
        a.recyclerView.getChildAt(1).performClick();
        assertEquals("action.ACTION_PLAY", shadowOf(a).getNextStartedService().getAction());
        assertEquals("podcast1", AppState.playlistSource);
        assertEquals(1, AppState.playPosition);
        PodcastsByActivity none = Robolectric.buildActivity(PodcastsByActivity.class,
                new Intent().putExtra("id", "9")).setup().get();
        waitFor(() -> none.isOver);
        assertEquals("No data found", empty(none.frameLayout));
    }

    // Submits q in the main screen's search box; returns the fragment now on top.
    Fragment search(String q) {
        shadowOf(android.os.Looper.getMainLooper()).idle();
        android.view.Menu menu = ((android.widget.Toolbar) main.headerView).getMenu();
        ((android.widget.SearchView) menu.findItem(R.id.menu_search).getActionView()).setQuery(q, true);
        java.util.List<Fragment> added = main.getSupportFragmentManager().c;
        return added.get(added.size() - 1);
    }

    @Test
    public void searchBoxesOpenTheirSearchScreens() {
        Object[][] cases = {{new LatestPostsFragment(), "night jazz", SearchFragment.class, "Night Jazz"},
                {new HomeFragment(), "dance", SearchFragment.class, "Dance Floor"},
                {new CountriesFragment(), "lake", lists.CountrySearchFragment.class, "Lakeland"},
                {new CategoryFragment(), "hill", search.CategorySearchFragment.class, "Hillside"},
                {new PodcastFragment(), "music", search.PodcastSearchFragment.class, "Music Stories"}};
        for (Object[] c : cases) {
            Fragment f = (Fragment) c[0];
            main = null;
            show(f, () -> f instanceof PagedFragment p ? p.items : ((ListScreen) f).items);
            ListScreen s = (ListScreen) search((String) c[1]);
            assertEquals(c[2], s.getClass());
            assertEquals(((String) c[1]).replace(" ", "%20"), AppState.searchQuery);
            waitFor(() -> !s.items.isEmpty());
            assertEquals(View.GONE, f.getView().getVisibility());
            assertEquals(1, s.items.size());
            assertEquals(c[3], title(s.recyclerView.getChildAt(0)));
            if (s instanceof search.PodcastSearchFragment) {
                assertEquals(s, search("morning"));
                waitFor(() -> !s.items.isEmpty());
                assertEquals("Morning Show", title(s.recyclerView.getChildAt(0)));
            }
        }
    }
}
