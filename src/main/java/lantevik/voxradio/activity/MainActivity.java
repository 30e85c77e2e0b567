package lantevik.voxradio.activity;

import android.os.Bundle;
import android.view.Menu;
import android.widget.FrameLayout;

import app.online.zambia.radio1.R;

import com.facebook.ads.a_2;

import home.MainHomeFragment;

import network.RequestTask;

/**
 * The home screen: the home fragment in R.id.fragment (tag nav_home) under the drawer and the
 * player. On start it refreshes the app settings (a_2 kind 5), which then calls refresh().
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

        if (apiHelper.isNetworkAvailable()) {
            new RequestTask(new a_2(this, 5), apiHelper.buildRequest("app_details", 1, "", "", "", "", prefManager.getUserId(),
                    "", "", "", "", "", "", "", null), 0).execute();
        }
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
