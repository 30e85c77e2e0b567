/*
 * An AdMob interstitial load callback that adds nothing to its base class.
 */
package adnetwork;

import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {
}
