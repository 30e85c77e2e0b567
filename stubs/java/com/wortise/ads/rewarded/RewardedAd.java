// Stand-in for Wortise's rewarded ad: the network never fills, so nothing loads.
package com.wortise.ads.rewarded;

import android.content.Context;

public class RewardedAd {
    public RewardedAd(Context context, String adUnitId) {
    }

    public void loadAd() {
    }
}
