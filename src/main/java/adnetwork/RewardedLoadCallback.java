package adnetwork;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

public final class RewardedLoadCallback extends RewardedAdLoadCallback {
    @Override
    public void onAdLoaded(RewardedAd ad) {
        RewardedAdHolder.admobAd = ad;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        RewardedAdHolder.admobAd = null;
    }
}
