package config;

import android.content.Context;

import app.online.zambia.radio1.R;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import lantevik.voxradio.activity.PlayerService;

/**
 * The app's process-wide state: the player queue, screen flags, and the settings the server's
 * app_details reply sets (RequestTask copies each reply field into the field of the same name).
 */
public final class AppState {
    // API base URL; from R.string.server_url at the first init(Context) unless set before.
    public static String serverUrl;

    // The player queue (Station items, null ad slots allowed), the list it came from and the position.
    public static ArrayList playlist = new ArrayList();
    public static String playlistSource = "";
    public static int playPosition;
    public static boolean isNewList, isPlayed;

    public static boolean isUpdateProfile, themeChanged, googleLoginEnabled, trackPlays, isRTL;
    public static String searchQuery = "";
    // Pages after this one are not appended; 0 means no limit.
    public static int maxPage;

    public static String adNetwork = "admob";
    public static boolean isBannerEnabled, isNativeEnabled, isInterstitialEnabled, isRewardedEnabled, isHomeAdsEnabled;
    public static String admobBannerId = "", admobNativeId = "", admobInterstitialId = "", admobRewardedId = "",
            wortiseInterstitialId = "", wortiseRewardedId = "", applovinInterstitialId = "",
            applovinRewardedId = "", unityInterstitialId = "", unityRewardedId = "", yandexInterstitialId = "";

    // Makes items the player queue under source (unless the queue already is that list) and plays position.
    public static void play(Context context, List items, String source, int position) {
        isPlayed = true;
        if (!playlistSource.equals(source) || !playlist.equals(items)) {
            playlist.clear();
            playlist.addAll(items);
            playlistSource = source;
            isNewList = true;
        }
        playPosition = position;
        PlayerService.start(context, PlayerService.ACTION_PLAY);
    }

    public static void init(Context context) {
        if (serverUrl == null) {
            serverUrl = context.getString(R.string.server_url);
        }
    }

    // The String, boolean and int fields that are settings (app_details), not the queue or screen state.
    public static List<Field> settings() {
        List<String> state = Arrays.asList("serverUrl", "playlistSource", "playPosition", "isNewList",
                "isPlayed", "searchQuery", "isUpdateProfile", "themeChanged");
        List<Field> fields = new ArrayList<>();
        for (Field field : AppState.class.getFields()) {
            Class<?> type = field.getType();
            if (Modifier.isStatic(field.getModifiers()) && !Modifier.isFinal(field.getModifiers()) && !state.contains(field.getName())
                    && (type == String.class || type == boolean.class || type == int.class)) {
                fields.add(field);
            }
        }
        return fields;
    }
}
