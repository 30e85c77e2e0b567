package adnetwork;

import com.startapp.sdk.adsbase.StartAppAd;

// The rewarded ads preloaded after the config refresh (a_2 kind 5): StartApp, AdMob, Unity.
public final class RewardedAdHolder {
    public static StartAppAd rewardedAd;
    public static com.google.android.gms.ads.rewarded.RewardedAd admobAd;
    public static String unityPlacement;
}
