package adnetwork;

import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.UnityAds;

// Notes that the unity rewarded ad that ScreenCallback kind 5 preloads has loaded, until AppHelper.loadWithReward shows it.
public final class UnityRewardedListener implements IUnityAdsLoadListener {
    public static boolean loaded;

    @Override
    public void onUnityAdsAdLoaded(String placementId) {
        loaded = true;
    }

    @Override
    public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
    }
}
