package adnetwork;

import com.wortise.ads.interstitial.InterstitialAd;

// The Wortise interstitial preloaded after the config refresh (ScreenCallback kind 5).
public final class InterstitialAdHolder {
    public static InterstitialAd interstitialAd;

    public static void release() {
        interstitialAd = null;
    }
}
