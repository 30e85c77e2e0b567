package adnetwork;

import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

// Keeps the admob rewarded ad that ScreenCallback kind 5 preloads, until AppHelper.loadWithReward shows it.
public final class RewardedLoadCallback extends RewardedAdLoadCallback {
    public static RewardedAd rewardedAd;

    @Override
    public void onAdLoaded(RewardedAd ad) {
        rewardedAd = ad;
    }
}
