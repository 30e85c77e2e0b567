// Stand-in for an ad SDK's load request: placement, target cache and the loaded ad.
package ad;
import admodel.LoadedAd;
import cache.AdCache;
public class AdLoadRequest {
    public final AdCache cache;
    public final Object placement;
    public final LoadedAd loadedAd;
    public AdLoadRequest(AdCache cache, Object placement, LoadedAd loadedAd) {
        this.cache = cache;
        this.placement = placement;
        this.loadedAd = loadedAd;
    }
}
