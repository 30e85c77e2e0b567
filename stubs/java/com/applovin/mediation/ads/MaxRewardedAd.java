// Stand-in for AppLovin MAX's rewarded ad, one per ad unit: the network never fills, so nothing loads.
package com.applovin.mediation.ads;

import android.app.Activity;
import java.util.HashMap;
import java.util.Map;

public class MaxRewardedAd {
    private static final Map<String, MaxRewardedAd> ADS = new HashMap<>();

    public static synchronized MaxRewardedAd getInstance(String adUnitId, Activity activity) {
        return ADS.computeIfAbsent(adUnitId, k -> new MaxRewardedAd());
    }

    public void loadAd() {
    }
}
