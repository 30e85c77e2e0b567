package app.helper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.Toast;

import adapter.StationClickListener;

import adnetwork.RewardListener;
import adnetwork.RewardedAdHolder;
import adnetwork.RewardedLoadCallback;
import adnetwork.UnityRewardedListener;

import app.bridge.MaxAdHolder;
import app.bridge.StartAppAdHolder;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.unity3d.ads.UnityAds;

import config.AppState;

import dialogs.DialogUtils;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import kotlin.jvm.internal.ClassBasedDeclarationContainer;

import lantevik.voxradio.activity.SignInActivity;

import prefs.PrefManager;

import request.RadioRequest;

/**
 * Helper bound to an activity: connectivity, API requests, banner ads, login. listener (e.g. a
 * RowBinder or AdMobNativeCallback) opens an item after its ad, through
 * StationClickListener.openItem(position, type).
 */
public class AppHelper {
    public final Activity activity;
    public final Object listener;

    public AppHelper(Activity activity) {
        this(activity, null);
    }

    public AppHelper(Activity activity, Object listener) {
        this.activity = activity;
        this.listener = listener;
        AppState.init(activity);
    }

    // True when the slot's ad type is switched on and the user may see ads (same gate as ScreenCallback kind 5).
    public static boolean isAdEnabled(Context context, String slot) {
        PrefManager prefManager = new PrefManager(context);
        boolean allowed = !prefManager.preferences.getBoolean("isSubscribed", false) || prefManager.preferences.getBoolean("isAds", true);
        return allowed && (slot.endsWith("native") ? AppState.isNativeEnabled : AppState.isBannerEnabled);
    }

    public static void showMessageDialog(Context context, String title, String message, Object callback) {
        DialogUtils.showDialog(context, title, message, callback);
    }

    // A map key for a Kotlin class reference: its Java class where it has one.
    public static Object toJavaClass(Object typeClass) {
        return typeClass instanceof ClassBasedDeclarationContainer ? ((ClassBasedDeclarationContainer) typeClass).getJClass() : typeClass;
    }

    public boolean isNetworkAvailable() {
        NetworkInfo info = ((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public RadioRequest buildRequest(String method, int page, String id, String catId, String searchText, String rate,
                                     String userId, String name, String email, String password, String phone,
                                     String authId, String message, String type, File file) {
        return new RadioRequest(file, method, String.valueOf(page), id, catId, searchText, rate, userId, name, email,
                password, phone, authId, message, type);
    }

    public void showBannerAd(ViewGroup layout, String slot) {
        // Banners are shown for AdMob only.
        if (isAdEnabled(activity, slot) && AppState.adNetwork.equals("admob")) {
            AdView adView = new AdView(activity);
            adView.setAdUnitId(AppState.admobBannerId);
            adView.setAdSize(AdSize.BANNER);
            layout.addView(adView);
            adView.loadAd(new AdRequest.Builder().build());
        }
    }

    public void openLogin() {
        Intent intent = new Intent(activity, SignInActivity.class);
        intent.putExtra("from", "app");
        activity.startActivity(intent);
    }

    // Copies the picked content into the cache, so the upload reads a plain file.
    public String getPathFromUri(Uri uri) {
        File file = new File(activity.getCacheDir(), "upload_" + System.currentTimeMillis());
        try (InputStream in = activity.getContentResolver().openInputStream(uri)) {
            Files.copy(in, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return file.getPath();
    }

    // After the account is gone: signs out and restarts at the sign-in screen, whose form keeps what
    // remember-me saved ("rem", "saved_email", "pass").
    public void refresh() {
        new PrefManager(activity).editor.putBoolean("islogged", false).putBoolean("autologin", false)
                .remove("user_id").remove("name").remove("email").remove("mobile").remove("profile").apply();
        Intent intent = new Intent(activity, SignInActivity.class).putExtra("from", "");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
        activity.finish();
    }

    // Opens the item through the listener; no interstitial is shown before it.
    public void loadItem(int position, String type) {
        ((StationClickListener) listener).openItem(position, type);
    }

    // A premium station: a credit left is spent and the callback opens it at once (the toast shows the
    // credits left), else it opens after a rewarded ad.
    public void loadWithCredit(int position, StationClickListener callback) {
        PrefManager credits = new PrefManager(activity);
        if (credits.getCredit() != 0) {
            credits.removeCredit();
            callback.openItem(position, "");
            Toast.makeText(activity, "Your Total Credit (" + credits.getCredit() + ")", Toast.LENGTH_SHORT).show();
        } else {
            loadWithReward(position, callback);
        }
    }

    // Premium items play only after a rewarded ad: the one ScreenCallback kind 5 preloaded for AppState.adNetwork is
    // shown, and the callback opens the item once the reward is earned. Without a loaded ad the user is told.
    public void loadWithReward(int position, StationClickListener callback) {
        RewardListener reward = new RewardListener(callback, position);
        switch (AppState.adNetwork) {
            case "admob":
                if (RewardedLoadCallback.rewardedAd == null) break;
                RewardedLoadCallback.rewardedAd.show(activity, reward);
                RewardedLoadCallback.rewardedAd = null;
                return;
            case "applovin":
                if (MaxAdHolder.rewardedAd == null || !MaxAdHolder.rewardedAd.isReady()) break;
                MaxAdHolder.rewardedAd.setListener(reward);
                MaxAdHolder.rewardedAd.showAd();
                return;
            case "unity":
                if (!UnityRewardedListener.loaded) break;
                UnityRewardedListener.loaded = false;
                UnityAds.show(activity, AppState.unityRewardedId, reward);
                return;
            case "startapp":
                if (RewardedAdHolder.rewardedAd == null || !RewardedAdHolder.rewardedAd.isReady()) break;
                RewardedAdHolder.rewardedAd.setVideoListener(reward);
                RewardedAdHolder.rewardedAd.showAd();
                return;
            case "wortise":
                if (StartAppAdHolder.rewardedAd == null || !StartAppAdHolder.rewardedAd.isAvailable()) break;
                StartAppAdHolder.rewardedAd.setListener(reward);
                StartAppAdHolder.rewardedAd.showAd();
                return;
        }
        Toast.makeText(activity, "No rewarded ad available, try again later", Toast.LENGTH_SHORT).show();
    }
}
