package adnetwork;

import com.startapp.sdk.adsbase.StartAppAd;

// The StartApp rewarded ad preloaded after the config refresh (ScreenCallback kind 5).
public final class RewardedAdHolder {
    public static StartAppAd rewardedAd;
}
