// Stand-in for Start.io's full-screen ad: the network never fills, so a load fails and no ad is ever ready.
package com.startapp.sdk.adsbase;

import android.content.Context;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;

public class StartAppAd extends Ad {
    public enum AdMode { REWARDED_VIDEO }

    VideoListener videoListener;

    public StartAppAd(Context context) {
    }

    public void loadAd() {
    }

    public void loadAd(AdMode mode, AdEventListener listener) {
        listener.onFailedToReceiveAd(this);
    }

    public boolean isReady() {
        return false;
    }

    public void setVideoListener(VideoListener listener) {
        videoListener = listener;
    }

    // Nothing is ever ready, so nothing shows.
    public void showAd() {
    }
}
