// Stand-in for Google Mobile Ads' RewardedAd: the network never fills, so a load reports no fill; a test
// may set fill to an ad of its own, which a load then reports loaded.
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnUserEarnedRewardListener;

public abstract class RewardedAd {
    public static RewardedAd fill;

    public static void load(Context context, String adUnitId, AdRequest request, RewardedAdLoadCallback callback) {
        if (fill != null) callback.onAdLoaded(fill);
        else callback.onAdFailedToLoad(new LoadAdError(3, "No fill."));
    }

    public abstract void show(Activity activity, OnUserEarnedRewardListener listener);
}
