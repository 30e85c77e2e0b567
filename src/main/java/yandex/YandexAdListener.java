/*
 * Handles interstitial ad load results by ignoring them: both callbacks are empty, so a loaded ad
 * and a load error have the same effect.
 */
package yandex;

import com.yandex.mobile.ads.common.AdRequestError;
import com.yandex.mobile.ads.interstitial.InterstitialAd;
import com.yandex.mobile.ads.interstitial.InterstitialAdLoadListener;

public final class YandexAdListener implements InterstitialAdLoadListener {
    @Override
    public void onAdLoaded(InterstitialAd ad) {
    }

    @Override
    public void onAdFailedToLoad(AdRequestError error) {
    }
}
