// Stand-in for Wortise's interstitial: the network never fills, so nothing loads.
package com.wortise.ads.interstitial;

import android.content.Context;

public class InterstitialAd {
    public InterstitialAd(Context context, String adUnitId) {
    }

    public void loadAd() {
    }
}
