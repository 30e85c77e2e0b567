package adnetwork;

import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;

// A StartApp rewarded video that failed to load is dropped from the holder.
public final class RewardedStartAppListener implements AdEventListener {
    @Override
    public void onReceiveAd(Ad ad) {
    }

    @Override
    public void onFailedToReceiveAd(Ad ad) {
        if (RewardedAdHolder.rewardedAd == ad) {
            RewardedAdHolder.rewardedAd = null;
        }
    }
}
