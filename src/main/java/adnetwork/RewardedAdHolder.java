package adnetwork;

import com.startapp.sdk.adsbase.StartAppAd;

// The StartApp rewarded ad preloaded after the config refresh (a_2 kind 5).
public final class RewardedAdHolder {
    public static StartAppAd rewardedAd;
}
