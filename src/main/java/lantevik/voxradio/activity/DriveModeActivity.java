/*
 * Shows the playing station in a full-screen layout for driving, with large controls that steer
 * PlayerService and post favourites. It reads the station straight from the shared queue through
 * station(), and redraws on every bus post and on each resume. The loaded artwork comes back
 * through showArtwork, which applies the blur and colour settings. Previous and next move
 * AppState.playPosition themselves and then ask the service to play.
 */
package lantevik.voxradio.activity;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.nemosofts.AppCompat;
import androidx.nemosofts.AppCompatActivity;

import app.bus.BusProvider;
import app.helper.AppHelper;
import app.online.zambia.radio1.R;
import app.subscribe.EventSubscribe;

import com.facebook.ads.ScreenCallback;

import config.AppState;

import mediacontrol.ActionDispatcher;

import models.Station;

import network.RequestTask;

import org.greenrobot.eventbus.ThreadMode;

import palette.ColorSet;

import prefs.PrefManager;

import theming.Artwork;
import theming.SnowFallView;
import theming.ThemeApplier;

import ui.ImageLoader;

/**
 * Drive mode: the playing station's image and name in large controls (previous, play/pause, next, favourite).
 * The favourite toggle is ScreenCallback kind 2. The drive settings, read on each resume: the artwork blurred as
 * background ("blur_amount_drive"), its colours on the black background ("switch_color_drive") and snow ("drive_snow_fall").
 */
public class DriveModeActivity extends AppCompatActivity implements View.OnClickListener {

    public TextView titleText, descriptionText;
    public ImageView imageView, backgroundView, favButton, playButton;
    public View rootView;
    public SnowFallView snow;
    public PrefManager prefManager;
    public AppHelper apiHelper;

    @Override
    public int setAppCompat() {
        return AppCompat.COMPAT_N();
    }

    @Override
    public int setLayoutResourceId() {
        return R.layout.activity_drive_mode;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        prefManager = new PrefManager((Context) this);
        apiHelper = new AppHelper(this);
        // The keep-screen-on flag is added only at creation, so a change to drive_screen takes
        // effect the next time this screen opens.
        if (prefManager.preferences.getBoolean("drive_screen", false)) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
        rootView = findViewById(R.id.fl_drive);
        backgroundView = findViewById(R.id.iv_drive_bg);
        // The snow layer is laid over the root view once here; onResume only shows or hides it.
        snow = SnowFallView.over((ViewGroup) rootView);
        imageView = findViewById(R.id.iv_drive_image);
        titleText = findViewById(R.id.tv_drive_title);
        descriptionText = findViewById(R.id.tv_drive_desc);
        favButton = findViewById(R.id.iv_drive_fav);
        playButton = findViewById(R.id.iv_drive_play);
        for (int id : new int[]{R.id.iv_drive_close, R.id.iv_drive_prev, R.id.iv_drive_play, R.id.iv_drive_next, R.id.iv_drive_fav}) {
            findViewById(id).setOnClickListener(this);
        }
        // Registered for the whole life of the screen and unregistered in onDestroy, so bus posts
        // also arrive while the screen is paused.
        BusProvider.getDefault().register(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        snow.setVisibility(prefManager.preferences.getBoolean("drive_snow_fall", false) ? View.VISIBLE : View.GONE);
        // onStationChange ignores its argument, so null just forces a redraw from the current
        // queue state.
        onStationChange(null);
    }

    @Override
    protected void onDestroy() {
        BusProvider.getDefault().unregister(this);
        super.onDestroy();
    }

    Station station() {
        // Anything at the play position that is not a Station gives null, and so does a position
        // past the queue's end.
        return PlayerService.current() instanceof Station s ? s : null;
    }

    @EventSubscribe(threadMode = ThreadMode.MAIN)
    public void onStationChange(Station changed) {
        // The posted station is not used; the screen always reads whatever is at the play position
        // now.
        Station station = station();
        titleText.setText(station == null ? getString(R.string.err_no_data_found) : station.name);
        descriptionText.setText(station == null ? "" : station.description);
        // The Artwork target passes the loaded bitmap to showArtwork, which sets the background
        // and the colours.
        ImageLoader.get().load(station == null ? null : station.image).placeholder(R.drawable.logo).into(imageView, new Artwork(imageView, this::showArtwork));
        updateFavourite(station != null && station.isFavourite);
        // A podcast's episodes are not stations: they take no favourite.
        favButton.setVisibility(AppState.playlistSource.startsWith("podcast") ? View.GONE : View.VISIBLE);
        playButton.setImageResource(PlayerService.isPlaying() ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play);
    }

    // The loaded artwork (null: none) blurred as background, and its colours through ActionDispatcher.applyPalette when set.
    public void showArtwork(Bitmap art) {
        // Blur strength defaults to 5 when blur_amount_drive is unset; with no artwork the
        // background image is cleared.
        backgroundView.setImageBitmap(art == null ? null : Artwork.blur(this, art, prefManager.preferences.getInt("blur_amount_drive", 5)));
        if (art != null && prefManager.preferences.getBoolean("switch_color_drive", false)) {
            new ActionDispatcher(new ThemeApplier(Color.BLACK, rootView), 10).applyPalette(ColorSet.of(art));
        } else {
            // Without colour switching, or without artwork, the root falls back to plain black,
            // which replaces any earlier palette.
            rootView.setBackgroundColor(Color.BLACK);
        }
    }

    public void updateFavourite(boolean isFavourite) {
        favButton.setImageResource(isFavourite ? android.R.drawable.btn_star_big_on : android.R.drawable.btn_star_big_off);
    }

    public void showMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        Station station = station();
        if (id == R.id.iv_drive_close) {
            finish();
        } else if (station == null) {
            showMessage(getString(R.string.err_no_data_found));
        } else if (id == R.id.iv_drive_play) {
            PlayerService.start(this, PlayerService.ACTION_TOGGLE);
        } else if (id == R.id.iv_drive_fav) {
            if (prefManager.isLogged()) {
                // The request needs a login and carries the station id and the user id; logged-out
                // users are sent to the login screen instead.
                new RequestTask(new ScreenCallback(this, 2), apiHelper.buildRequest("favourite_post", 1, station.id, "", "", "",
                        prefManager.getUserId(), "", "", "", "", "", "", "", null), 0).execute();
            } else {
                apiHelper.openLogin();
            }
        } else {
            int size = AppState.playlist.size();
            // This branch is reached only with a station, so the queue holds at least one item and
            // size is never zero here. Adding size - 1 steps back without going negative. With
            // size 5, position 0 goes to 4 on previous, and position 4 goes to 0 on next.
            AppState.playPosition = (AppState.playPosition + (id == R.id.iv_drive_next ? 1 : size - 1)) % size;
            PlayerService.start(this, PlayerService.ACTION_PLAY);
        }
    }
}
