// Stand-in for Yandex Mobile Ads' interstitial (none is ever loaded here).
package com.yandex.mobile.ads.interstitial;

public interface InterstitialAd {
}
