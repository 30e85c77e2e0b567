package yandex;

import adnetwork.InterstitialAdHolder;

import com.yandex.mobile.ads.common.AdRequestError;
import com.yandex.mobile.ads.interstitial.InterstitialAd;
import com.yandex.mobile.ads.interstitial.InterstitialAdLoadListener;

public final class YandexAdListener implements InterstitialAdLoadListener {
    @Override
    public void onAdLoaded(InterstitialAd ad) {
        InterstitialAdHolder.yandexAd = ad;
    }

    @Override
    public void onAdFailedToLoad(AdRequestError error) {
        InterstitialAdHolder.yandexAd = null;
    }
}
