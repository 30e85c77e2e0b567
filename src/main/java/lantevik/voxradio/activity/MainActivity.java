package lantevik.voxradio.activity;

import android.os.Bundle;
import android.view.Menu;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.online.zambia.radio1.R;

import com.facebook.ads.ScreenCallback;

import fragments.*;

import home.MainHomeFragment;

import network.RequestTask;

import screens.*;

/**
 * The home screen: the home fragment in R.id.fragment (tag nav_home) under the drawer and the
 * player; list screens open over it (show; extra "screen": one to open at start). On start it
 * refreshes the app settings (ScreenCallback kind 5), which then calls refresh().
 */
public class MainActivity extends NSoftsPlayerActivity {

    public AppConfig appConfig;
    public final MainActivity mainHelper = this;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        appConfig = new AppConfig(this);

        FrameLayout fragment = new FrameLayout(this);
        fragment.setId(R.id.fragment);
        ((FrameLayout) findViewById(R.id.content_frame)).addView(fragment);
        getSupportFragmentManager().beginTransaction().add(R.id.fragment, new MainHomeFragment(), getString(R.string.nav_home)).commit();
        show(getIntent().getStringExtra("screen"));

        if (apiHelper.isNetworkAvailable()) {
            new RequestTask(new ScreenCallback(this, 5), apiHelper.buildRequest("app_details", 1, "", "", "", "", prefManager.getUserId(),
                    "", "", "", "", "", "", "", null), 0).execute();
        }
    }

    // Shows the list screen named by a drawer entry's tag or a home section's type over the hidden
    // home, with a back-stack entry: the shown fragment is then at index C() of the added ones, as
    // the search boxes expect. null: back to the home.
    public void show(String screen) {
        FragmentManager fm = getSupportFragmentManager();
        while (fm.popBackStackImmediate()) ;
        if (screen == null) return;
        Fragment f = switch (screen) {
            case "radio" -> new LatestPostsFragment();
            case "category" -> new HomeCategoryFragment();
            case "country" -> new HomeGenreFragment();
            case "banner" -> new BannerFragment();
            case "podcast" -> new FeaturedFragment();
            case "categories" -> new TrendingFragment();
            case "countries" -> new CountriesFragment();
            case "podcasts" -> new PodcastFragment();
            case "stations" -> new HomeFragment();
            case "recent" -> new RecentPostsFragment();
            case "popular" -> new PopularPostsFragment();
            default -> new TrendingPostsFragment();
        };
        fm.beginTransaction().hide(fm.c.get(0)).add(R.id.fragment, f, screen).addToBackStack(screen).commit();
    }

    // The search box; the shown fragment sets its query listener (onPrepareOptionsMenu).
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_search, menu);
        return super.onCreateOptionsMenu(menu);
    }

    // After the settings are refreshed: the banner follows the ad settings now in force.
    public void refresh() {
        adViewLayout.removeAllViews();
        apiHelper.showBannerAd(adViewLayout, "home_banner");
    }
}
