// Stand-in for an ad SDK's loaded ad object, cached per placement.
package admodel;
public class LoadedAd {
}
