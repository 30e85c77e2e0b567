// Stand-in for an ad SDK's cache of loaded ads by placement id.
package cache;
import admodel.LoadedAd;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
public class AdCache {
    public final Map<Object, LoadedAd> entries = new ConcurrentHashMap<>();
}
