package adnetwork;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {
    @Override
    public void onAdLoaded(InterstitialAd ad) {
        InterstitialAdHolder.admobAd = ad;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        InterstitialAdHolder.admobAd = null;
    }
}
