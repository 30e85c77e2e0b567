/*
 * Hosts the shared parts of the main screens and keeps the sliding player in step with
 * PlayerService. Every control reports to one onClick, which routes by parent (toolbar, drawer)
 * and then by tag or id; drawer entries with a tag go to MainActivity's list screens. The player
 * reads AppState.playlist and playPosition directly and redraws on each bus post and on resume.
 * pageStation gives the station under the pager, so rating and favourite act on the page the user
 * sees. Volume changes write straight to the music stream.
 */
package lantevik.voxradio.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.nemosofts.AppCompat;
import androidx.nemosofts.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import app.bus.BusProvider;
import app.helper.AppHelper;
import app.online.zambia.radio1.R;
import app.remote.fetch.ContentFetchTask;
import app.subscribe.EventSubscribe;

import callbacks.RatingCallback;

import com.facebook.ads.ScreenCallback;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import config.AppState;

import models.Station;
import models.StreamMetadata;

import network.RequestTask;

import org.greenrobot.eventbus.ThreadMode;

import prefs.PrefManager;

import screens.PlayerPagerAdapter;

import theming.Artwork;
import theming.SnowFallView;

/**
 * Base of the screens with the drawer, a header toolbar, the footer bar, the banner area and the
 * sliding player: a pager over AppState.playlist with rating, favourite and play controls.
 * Subclasses put their content into content_frame. The now-playing settings, read on each resume: a volume bar
 * (isVolumeSwitchOn), the playing station's artwork blurred as background ("now_playing_style" 0, "blur_amount")
 * and snow ("switch_snow_fall").
 */
public class NSoftsPlayerActivity extends AppCompatActivity implements View.OnClickListener,
        ViewPager.OnPageChangeListener, RatingBar.OnRatingBarChangeListener, SeekBar.OnSeekBarChangeListener {

    public DrawerLayout drawerLayout;
    public View navView, headerView, footerView, miniPlayer, playerView;
    public LinearLayout adViewLayout;
    public SlidingUpPanelLayout slidingPanel;
    public ViewPager viewPager;
    public RatingBar ratingBar;
    public SeekBar volumeBar;
    public AudioManager audioManager;
    public Drawable playerBackground;
    public SnowFallView snow;
    public ImageView favButton, playButton, miniPlayButton;
    public TextView miniTitle, streamTitle, ratingText;
    public PrefManager prefManager;
    public AppHelper apiHelper;

    @Override
    public int setAppCompat() {
        return AppCompat.COMPAT();
    }

    @Override
    public int setLayoutResourceId() {
        return R.layout.activity_player;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        prefManager = new PrefManager((Context) this);
        apiHelper = new AppHelper(this);

        drawerLayout = findViewById(R.id.drawer_layout);
        navView = findViewById(R.id.nav_view);
        headerView = findViewById(R.id.toolbar_main);
        footerView = findViewById(R.id.ll_footer);
        adViewLayout = findViewById(R.id.ll_adView_main);
        slidingPanel = findViewById(R.id.sliding_layout);
        miniPlayer = findViewById(R.id.ll_mini_player);
        miniTitle = findViewById(R.id.tv_mini_title);
        miniPlayButton = findViewById(R.id.iv_mini_play);
        playerView = findViewById(R.id.ll_player);
        viewPager = findViewById(R.id.view_pager);
        ratingBar = findViewById(R.id.rb_player);
        favButton = findViewById(R.id.iv_player_fav);
        playButton = findViewById(R.id.iv_player_play);
        streamTitle = findViewById(R.id.tv_player_stream);
        ratingText = findViewById(R.id.tv_player_rating);
        volumeBar = findViewById(R.id.sb_player_volume);
        audioManager = getSystemService(AudioManager.class);
        // Captured before any artwork is set, so showArtwork can restore the layout's own
        // background when there is no artwork or blurring is off.
        playerBackground = playerView.getBackground();
        // The snow layer sits over the player view; onResume only toggles it.
        snow = SnowFallView.over((ViewGroup) playerView);

        Toolbar toolbar = (Toolbar) headerView;
        toolbar.setTitle(R.string.app_name);
        toolbar.setNavigationIcon(android.R.drawable.ic_menu_sort_by_size);
        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(this);

        // Every direct child of the drawer and the footer gets this listener, so a new entry needs
        // no wiring here; onClick decides what it does by its id or tag.
        for (ViewGroup group : new ViewGroup[]{(ViewGroup) navView, (ViewGroup) footerView}) {
            for (int i = 0; i < group.getChildCount(); i++) {
                group.getChildAt(i).setOnClickListener(this);
            }
        }
        for (int id : new int[]{R.id.tv_mini_title, R.id.iv_mini_play, R.id.iv_player_collapse, R.id.iv_player_fav,
                R.id.iv_player_prev, R.id.iv_player_play, R.id.iv_player_next}) {
            findViewById(id).setOnClickListener(this);
        }
        viewPager.addOnPageChangeListener(this);
        ratingBar.setOnRatingBarChangeListener(this);
        volumeBar.setOnSeekBarChangeListener(this);
        // Registered until onDestroy, so bus posts also reach a paused screen and are handled on
        // the main thread.
        BusProvider.getDefault().register(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A theme chosen in Settings (SettingActivity.applyTheme) rebuilds this screen once.
        if (AppState.themeChanged) {
            AppState.themeChanged = false;
            recreate();
        }
        volumeBar.setVisibility(prefManager.isVolumeSwitchOn() ? View.VISIBLE : View.GONE);
        // The bar's range is the music stream's own number of steps, so each progress value is one
        // volume index.
        volumeBar.setMax(audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC));
        volumeBar.setProgress(audioManager.getStreamVolume(AudioManager.STREAM_MUSIC));
        snow.setVisibility(prefManager.preferences.getBoolean("switch_snow_fall", false) ? View.VISIBLE : View.GONE);
        // onStationChange ignores null; this call only redraws from the current queue after
        // returning to the screen.
        onStationChange(null);
    }

    @Override
    protected void onDestroy() {
        BusProvider.getDefault().unregister(this);
        super.onDestroy();
    }

    // PlayerService posts the station it plays; the panel follows the queue and its position.
    @EventSubscribe(threadMode = ThreadMode.MAIN)
    public void onStationChange(Station station) {
        // Nothing is shown until something has played from a non-empty queue, so the mini player
        // stays hidden at first.
        if (AppState.playlist.isEmpty() || !AppState.isPlayed) return;
        // The adapter is built once; later calls only tell it that the queue may have changed.
        if (viewPager.getAdapter() == null) {
            viewPager.setAdapter(new PlayerPagerAdapter(this));
        } else {
            viewPager.getAdapter().notifyDataSetChanged();
        }
        viewPager.setCurrentItem(AppState.playPosition);
        Object playing = AppState.playlist.get(AppState.playPosition);
        miniTitle.setText(playing instanceof Station ? ((Station) playing).name : "");
        int icon = PlayerService.isPlaying() ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play;
        miniPlayButton.setImageResource(icon);
        playButton.setImageResource(icon);
        miniPlayer.setVisibility(View.VISIBLE);
        // Called directly because the pager reports no selection when the page stays the same, and
        // the rating and favourite must still refresh.
        onPageSelected(viewPager.getCurrentItem());
    }

    // PlayerService posts the stream's title after each change; a new station clears it.
    @EventSubscribe(threadMode = ThreadMode.MAIN)
    public void onStreamInfo(StreamMetadata info) {
        streamTitle.setText(info.title);
    }

    // The station on the pager's current page, or null for an ad slot or an empty queue.
    public Station pageStation() {
        int page = viewPager.getCurrentItem();
        // The bound check makes an empty queue or a page past its end give null instead of
        // throwing.
        Object item = page < AppState.playlist.size() ? AppState.playlist.get(page) : null;
        return item instanceof Station ? (Station) item : null;
    }

    // The playing station's loaded artwork (null: none) blurred as the player's background, or the layout's background.
    public void showArtwork(Bitmap art) {
        // Blurring needs both artwork and now_playing_style 0, which is its default; blur_amount
        // defaults to 50.
        boolean blurred = art != null && prefManager.preferences.getInt("now_playing_style", 0) == 0;
        playerView.setBackground(blurred ? new BitmapDrawable(getResources(),
                Artwork.blur(this, art, prefManager.preferences.getInt("blur_amount", 50))) : playerBackground);
    }

    public void updateFavourite(boolean isFavourite) {
        favButton.setImageResource(isFavourite ? android.R.drawable.btn_star_big_on : android.R.drawable.btn_star_big_off);
    }

    public void setPlayerExpanded(boolean expanded) {
        slidingPanel.setPanelState(expanded ? SlidingUpPanelLayout.PanelState.EXPANDED : SlidingUpPanelLayout.PanelState.COLLAPSED);
    }

    public void open(Class<?> screen, String type) {
        Intent intent = new Intent(this, screen);
        if (type != null) {
            // The same value is stored as both the type and the name extra.
            intent.putExtra("type", type).putExtra("name", type);
        }
        startActivity(intent);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        Station station = pageStation();
        // The toolbar's navigation button has the toolbar as its parent; that click returns here
        // and never reaches the checks below.
        if (v.getParent() == headerView) {
            if (drawerLayout.j(navView) != DrawerLayout.LOCK_MODE_LOCKED_CLOSED) navView.setVisibility(View.VISIBLE);
            return;
        }
        // A drawer entry also makes the drawerLayout.c call and then still runs its own branch
        // below.
        if (v.getParent() == navView) drawerLayout.c(navView, true);
        // Any view with a tag is taken as a list-screen name before the id checks, so a tagged
        // entry never reaches its own id branch. nav_home without a tag passes null, which clears
        // back to the home.
        if (id == R.id.nav_home || v.getTag() != null) {
            // Home, or the list screen the entry's tag names, in MainActivity.
            String screen = (String) v.getTag();
            // Outside MainActivity, CLEAR_TOP drops the screens above an existing MainActivity in
            // the task and starts it with the screen extra, which its onCreate passes to show.
            if (this instanceof MainActivity m) m.show(screen);
            else startActivity(new Intent(this, MainActivity.class).putExtra("screen", screen).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
        } else if (id == R.id.nav_latest) {
            open(RadioByActivity.class, "Latest");
        } else if (id == R.id.nav_favourite) {
            open(RadioByActivity.class, getString(R.string.favourite));
        } else if (id == R.id.nav_drive) {
            open(DriveModeActivity.class, null);
        } else if (id == R.id.nav_recorder) {
            open(RecorderActivity.class, null);
        } else if (id == R.id.nav_suggest) {
            open(SuggestionActivity.class, null);
        } else if (id == R.id.nav_premium) {
            open(BillingConnectorActivity.class, null);
        } else if (id == R.id.nav_profile) {
            open(ProfileActivity.class, null);
        } else if (id == R.id.nav_settings) {
            open(SettingActivity.class, null);
        } else if (id == R.id.tv_mini_title) {
            setPlayerExpanded(true);
        } else if (id == R.id.iv_player_collapse) {
            setPlayerExpanded(false);
        } else if (id == R.id.iv_mini_play || id == R.id.iv_player_play) {
            PlayerService.start(this, PlayerService.ACTION_TOGGLE);
        } else if (id == R.id.iv_player_prev || id == R.id.iv_player_next) {
            // Steps from the page shown, not from playPosition, so a page the user swiped to is
            // the base. There is no wrap: previous on the first page gives -1 and next on the last
            // gives size, and both are ignored.
            int next = viewPager.getCurrentItem() + (id == R.id.iv_player_next ? 1 : -1);
            if (next >= 0 && next < AppState.playlist.size()) {
                // The service reads this new position when it handles ACTION_PLAY.
                AppState.playPosition = next;
                PlayerService.start(this, PlayerService.ACTION_PLAY);
            }
        } else if (id == R.id.iv_player_fav && station != null) {
            if (prefManager.isLogged()) {
                // Sends the station id with the user id; ScreenCallback kind 6 handles the reply.
                new RequestTask(new ScreenCallback(this, 6), apiHelper.buildRequest("favourite_post", 1, station.id, "", "", "",
                        prefManager.getUserId(), "", "", "", "", "", "", "", null), 0).execute();
            } else {
                apiHelper.openLogin();
            }
        }
    }

    // Rating the page's station posts it; ActionDispatcher.onRatingResult updates the bar.
    @Override
    public void onRatingChanged(RatingBar bar, float rating, boolean fromUser) {
        Station station = pageStation();
        // The fromUser check filters out the setRating call in onPageSelected, which would
        // otherwise post a rating on every page change.
        if (!fromUser || station == null) return;
        if (!prefManager.isLogged()) {
            apiHelper.openLogin();
            return;
        }
        // The rating is cut to an int, so 3.5 stars posts 3; that value goes into the sixth
        // request argument and to the callback.
        new ContentFetchTask(new RatingCallback(this, (int) rating), apiHelper.buildRequest("rating_post", 1, station.id, "", "",
                String.valueOf((int) rating), prefManager.getUserId(), "", "", "", "", "", "", "", null)).execute();
    }

    @Override
    public void onPageSelected(int position) {
        Station station = pageStation();
        // A podcast's episodes are not stations: they take no rating or favourite.
        for (View control : new View[]{ratingBar, ratingText, favButton}) {
            // playlistSource decides for the whole queue, so every page of a podcast list hides
            // these three controls.
            control.setVisibility(AppState.playlistSource.startsWith("podcast") ? View.GONE : View.VISIBLE);
        }
        // With no station on the page, the controls keep the values of the last station shown.
        if (station != null) {
            ratingBar.setRating(Float.parseFloat(station.rating));
            // The average is parsed to a float for the format, and the total is passed as stored.
            ratingText.setText(getString(R.string.rating_average, Float.parseFloat(station.averageRating), station.totalRating));
            updateFavourite(station.isFavourite);
        }
    }

    @Override
    public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
        // Only user drags set the volume, so setProgress in onResume does not write back; flag 0
        // shows no system volume panel.
        if (fromUser) audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, progress, 0);
    }

    @Override
    public void onStartTrackingTouch(SeekBar bar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar bar) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onBackPressed() {
        // Back collapses an expanded player first; only after that is the drawer checked, and the
        // screen is left only when neither applies.
        if (slidingPanel.getPanelState() == SlidingUpPanelLayout.PanelState.EXPANDED) {
            setPlayerExpanded(false);
        } else if (DrawerLayout.o(navView)) {
            drawerLayout.c(navView, true);
        } else {
            super.onBackPressed();
        }
    }
}
