// Stand-in for AppLovin MAX's rewarded ad, one per ad unit: the network never fills, so none is ever ready to show.
package com.applovin.mediation.ads;

import android.app.Activity;
import com.applovin.mediation.MaxRewardedAdListener;
import java.util.HashMap;
import java.util.Map;

public class MaxRewardedAd {
    private static final Map<String, MaxRewardedAd> ADS = new HashMap<>();
    MaxRewardedAdListener listener;

    public static synchronized MaxRewardedAd getInstance(String adUnitId, Activity activity) {
        return ADS.computeIfAbsent(adUnitId, k -> new MaxRewardedAd());
    }

    public void loadAd() {
    }

    public boolean isReady() {
        return false;
    }

    public void setListener(MaxRewardedAdListener listener) {
        this.listener = listener;
    }

    // Nothing is ever ready, so nothing shows.
    public void showAd() {
    }
}
