/*
 * One listener object serves the rewarded ads of all five networks. It is built with the item
 * position and the StationClickListener that should open it. Whichever network's completion
 * callback fires, it calls openItem with that fixed position and an empty type.
 */
package adnetwork;

import adapter.StationClickListener;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.startapp.sdk.adsbase.VideoListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;
import com.wortise.ads.rewarded.RewardedAd;
import com.wortise.ads.rewarded.models.Reward;

// The rewarded ad that AppHelper.loadWithReward shows, on any network: once the user earns the reward,
// the callback opens the item at position.
public final class RewardListener implements OnUserEarnedRewardListener, MaxRewardedAdListener, IUnityAdsShowListener,
        VideoListener, RewardedAd.Listener {
    final StationClickListener callback;
    final int position;

    /**
     * position is fixed at construction, so each rewarded ad needs its own listener.
     */
    public RewardListener(StationClickListener callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override
    public void onUserEarnedReward(RewardItem reward) {
        callback.openItem(position, "");
    }

    @Override
    public void onUserRewarded(MaxAd ad, MaxReward reward) {
        callback.openItem(position, "");
    }

    @Override
    public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
        // Unity reports every way a show ends, and only COMPLETED opens the item, so a skipped ad
        // does not.
        if (state == UnityAds.UnityAdsShowCompletionState.COMPLETED) callback.openItem(position, "");
    }

    @Override
    public void onVideoCompleted() {
        callback.openItem(position, "");
    }

    @Override
    public void onRewardedCompleted(RewardedAd ad, Reward reward) {
        callback.openItem(position, "");
    }
}
