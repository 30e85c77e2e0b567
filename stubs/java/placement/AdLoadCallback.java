// Stand-in for an ad SDK's load callback.
package placement;
public interface AdLoadCallback {
    void onAdLoaded();
}
