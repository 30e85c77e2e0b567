// Stand-in for Unity Ads: the network never fills, so a load reports no fill and nothing is ever shown.
package com.unity3d.ads;

import android.app.Activity;

public final class UnityAds {
    public enum UnityAdsLoadError { NO_FILL }

    public enum UnityAdsShowCompletionState { COMPLETED }

    public static void load(String placementId, IUnityAdsLoadListener listener) {
        listener.onUnityAdsFailedToLoad(placementId, UnityAdsLoadError.NO_FILL, "No fill");
    }

    // Nothing ever loads, so nothing shows.
    public static void show(Activity activity, String placementId, IUnityAdsShowListener listener) {
    }
}
