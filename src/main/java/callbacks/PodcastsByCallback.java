package callbacks;

import com.google.android.gms.ads.nativead.NativeAd;

import lantevik.voxradio.activity.PodcastsByActivity;

// PodcastsByActivity's episode list listener (rows play through activity.playHelper) and its native ads.
public class PodcastsByCallback implements NativeAd.OnNativeAdLoadedListener {
    public final PodcastsByActivity activity;

    public PodcastsByCallback(PodcastsByActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNativeAdLoaded(NativeAd ad) {
        activity.adapter.isNativeAd = true;
        activity.adapter.notifyDataSetChanged();
    }
}
