/*
 * Owns the single MediaPlayer behind all the screens and rebuilds it for each station taken from
 * the shared queue. Screens send actions through start(), and onStartCommand turns them into
 * play() or a pause toggle. Those paths end in changed(), which refreshes the foreground
 * notification and posts the queue item and the stream title on the bus.
 */
package lantevik.voxradio.activity;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.IBinder;

import app.bus.BusProvider;
import app.online.zambia.radio1.R;

import artwork.ArtworkCallback;

import config.AppState;

import mediacontrol.ActionDispatcher;

import models.Station;
import models.StreamMetadata;

import network.ApiHelper;

import request.RadioRequest;

import tasks.ServiceTask;

/**
 * Plays AppState.playlist at AppState.playPosition with a MediaPlayer, as a foreground service
 * whose notification opens the app. Each change of station, play state or stream title is posted
 * on BusProvider.
 */
public class PlayerService extends Service implements MediaPlayer.OnPreparedListener {
    public static final String ACTION_PLAY = "action.ACTION_PLAY", ACTION_TOGGLE = "action.ACTION_TOGGLE";

    public static MediaPlayer playbackEngine;
    public StreamMetadata streamInfo;
    public final PlayerService stationTracker = this;
    public ArtworkCallback bitmapCallback;
    public Bitmap artwork;

    public static void start(Context context, String action) {
        context.startService(new Intent(context, PlayerService.class).setAction(action));
    }

    public static boolean isPlaying() {
        return playbackEngine != null && playbackEngine.isPlaying();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A restart with a null intent, or an intent with no action, matches neither branch and
        // only returns.
        String action = intent == null ? "" : String.valueOf(intent.getAction());
        // && binds before ||, so ACTION_PLAY always plays and ACTION_TOGGLE plays only when there
        // is no player yet.
        if (action.equals(ACTION_PLAY) || action.equals(ACTION_TOGGLE) && playbackEngine == null) {
            play();
        } else if (action.equals(ACTION_TOGGLE)) {
            try {
                // Any IllegalStateException from the player is printed and ignored; changed()
                // still runs so the screens redraw.
                if (playbackEngine.isPlaying()) playbackEngine.pause(); else playbackEngine.start();
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
            changed();
        }
        return START_NOT_STICKY;
    }

    // The queue's item at playPosition, or null when there is none.
    static Object current() {
        return AppState.playPosition < AppState.playlist.size() ? AppState.playlist.get(AppState.playPosition) : null;
    }

    void play() {
        // A non-Station item, or a position past the end, leaves the current player untouched.
        if (!(current() instanceof Station)) return;
        Station station = (Station) current();
        AppState.isNewList = false;
        AppState.isPlayed = true;
        // The old player is released before a new one is built, and the single static field holds
        // only the newest one.
        release();
        // The last station's title and artwork are cleared so that the notification does not show
        // them for the new station.
        streamInfo = null;
        artwork = null;
        playbackEngine = new MediaPlayer();
        playbackEngine.setOnPreparedListener(this);
        try {
            playbackEngine.setDataSource(station.url);
            // Preparation runs in the background, and playback starts in onPrepared. A failing
            // source is only printed, and the station is still marked as played.
            playbackEngine.prepareAsync();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (AppState.trackPlays) stationTracker.track(station.id);
        changed();
    }

    @Override
    public void onPrepared(MediaPlayer player) {
        player.start();
        new ServiceTask(this, 1).execute();
        changed();
    }

    // Counts a play of the station on the server.
    public void track(String id) {
        new Thread(() -> ApiHelper.postRequest(new RadioRequest(null, "post_view", "1", id, "", "", "", "", "", "", "", "", "", "", ""))).start();
    }

    public void changed() {
        ActionDispatcher notification = new ActionDispatcher(this, 11);
        NotificationManager manager = getSystemService(NotificationManager.class);
        Notification.Builder builder;
        if (Build.VERSION.SDK_INT >= 26) {
            manager.createNotificationChannel(new NotificationChannel("player", getString(R.string.app_name), NotificationManager.IMPORTANCE_LOW));
            builder = new Notification.Builder(this, "player");
        } else {
            builder = new Notification.Builder(this);
        }
        String title = streamInfo == null ? "" : streamInfo.title;
        // Foreground id 1 is reused on every call, so each call replaces the one notification
        // instead of adding another. The text falls back to getCurrentName while there is no
        // stream title.
        startForeground(1, builder.setSmallIcon(R.drawable.logo).setContentTitle(notification.selectStationLabel(null))
                .setContentText(title.isEmpty() ? notification.getCurrentName(null) : title).setLargeIcon(artwork)
                .setContentIntent(notification.createContentIntent()).build());
        BusProvider.getDefault().post(current());
        // An empty title is posted when none is known, which clears the screens' stream text after
        // a station change.
        BusProvider.getDefault().post(new StreamMetadata(title, "", null));
    }

    void release() {
        if (playbackEngine != null) {
            playbackEngine.release();
            playbackEngine = null;
        }
    }

    @Override
    public void onDestroy() {
        release();
        stopForeground(true);
        // After release, isPlaying() is false, so this post lets the screens switch their buttons
        // back to play.
        BusProvider.getDefault().post(current());
        super.onDestroy();
    }
}
