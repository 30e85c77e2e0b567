package adnetwork;

import com.wortise.ads.interstitial.InterstitialAd;

// The interstitials preloaded after the config refresh (a_2 kind 5), one field per network.
public final class InterstitialAdHolder {
    public static InterstitialAd interstitialAd;
    public static com.google.android.gms.ads.interstitial.InterstitialAd admobAd;
    public static com.yandex.mobile.ads.interstitial.InterstitialAd yandexAd;
    public static String unityPlacement;

    public static void release() {
        interstitialAd = null;
        admobAd = null;
        yandexAd = null;
        unityPlacement = null;
    }
}
