// Stand-in for Wortise's rewarded ad: the network never fills, so nothing loads and none is ever available.
package com.wortise.ads.rewarded;

import android.content.Context;
import com.wortise.ads.rewarded.models.Reward;

public class RewardedAd {
    public interface Listener {
        void onRewardedCompleted(RewardedAd ad, Reward reward);
    }

    Listener listener;

    public RewardedAd(Context context, String adUnitId) {
    }

    public void loadAd() {
    }

    public boolean isAvailable() {
        return false;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    // Nothing is ever available, so nothing shows.
    public void showAd() {
    }
}
