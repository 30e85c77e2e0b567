// Stand-in for Unity Ads: the network never fills, so a load reports no fill.
package com.unity3d.ads;

public final class UnityAds {
    public enum UnityAdsLoadError { NO_FILL }

    public static void load(String placementId, IUnityAdsLoadListener listener) {
        listener.onUnityAdsFailedToLoad(placementId, UnityAdsLoadError.NO_FILL, "No fill");
    }
}
