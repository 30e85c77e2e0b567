/*
 * Receives StartApp ad load results; neither outcome changes any state.
 */
package adnetwork;

import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;

public final class RewardedStartAppListener implements AdEventListener {
    @Override
    public void onReceiveAd(Ad ad) {
    }

    @Override
    public void onFailedToReceiveAd(Ad ad) {
    }
}
