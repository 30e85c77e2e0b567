/*
 * Reacts to a received StartApp native ad by turning on ad rows in the owning screen's adapter and
 * redrawing it. The owner is cast according to kind, so the object passed in must match its kind.
 */
package listeners;

import adapter.RadioAdapter;

import com.startapp.sdk.ads.nativead.StartAppNativeAd;
import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;

import fragments.LatestPostsFragment;
import fragments.PopularPostsFragment;
import fragments.RecentPostsFragment;
import fragments.TrendingPostsFragment;

import lantevik.voxradio.activity.PodcastsByActivity;
import lantevik.voxradio.activity.RadioByActivity;

import screens.SearchFragment;

/**
 * StartApp native ads of one screen: kind 0 PodcastsByActivity, 1 RadioByActivity, 2 latest,
 * 3 recent, 4 popular, 5 trending, 6 search. Received ads turn on the list's ad rows.
 */
public class NativeAdLoadCallback implements AdEventListener {
    public final Object owner;
    public final int kind;

    public NativeAdLoadCallback(Object owner, StartAppNativeAd nativeAd, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onReceiveAd(Ad ad) {
        // Kind 0 is handled apart because its adapter is a StationAdapter with an isNativeAd flag,
        // not a RadioAdapter.
        if (kind == 0) {
            ((PodcastsByActivity) owner).adapter.isNativeAd = true;
            ((PodcastsByActivity) owner).adapter.notifyDataSetChanged();
            return;
        }
        RadioAdapter adapter = switch (kind) {
            case 1 -> ((RadioByActivity) owner).adapter;
            case 2 -> ((LatestPostsFragment) owner).adapter;
            case 3 -> ((RecentPostsFragment) owner).adapter;
            case 4 -> ((PopularPostsFragment) owner).adapter;
            case 5 -> ((TrendingPostsFragment) owner).adapter;
            // Kind 6 and any kind above it are treated as the search screen.
            default -> ((SearchFragment) owner).adapter;
        };
        adapter.showNativeAds = true;
        adapter.notifyDataSetChanged();
    }

    /**
     * A failed load changes nothing, so the list's ad rows stay off.
     */
    @Override
    public void onFailedToReceiveAd(Ad ad) {
    }
}
