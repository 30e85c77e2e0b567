// Stand-in for DivKit's asset URL resolver type.
package assets;
public interface AssetUrlResolver {
}
