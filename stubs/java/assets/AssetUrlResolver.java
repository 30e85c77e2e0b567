// Stand-in for DivKit's asset URL resolver type: it turns an image URL into the one to load.
package assets;
public interface AssetUrlResolver {
    String resolve(String imageUrl);
}
