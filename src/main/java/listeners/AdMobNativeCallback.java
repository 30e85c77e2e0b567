package listeners;

import adapter.StationClickListener;

import com.google.android.gms.ads.nativead.NativeAd;

import lantevik.voxradio.activity.RadioByActivity;

// RadioByActivity's native ads (a loaded ad turns on the list's ad rows) and its item opener for AppHelper.loadItem.
public class AdMobNativeCallback implements NativeAd.OnNativeAdLoadedListener, StationClickListener {
    public final RadioByActivity activity;

    public AdMobNativeCallback(RadioByActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNativeAdLoaded(NativeAd ad) {
        activity.adapter.showNativeAds = true;
        activity.adapter.notifyDataSetChanged();
    }

    @Override
    public void openItem(int position, String type) {
        activity.playRadio(position);
    }
}
