// Stand-in for DivKit's DivImageLoader.
package imageloader;
public interface RemoteImageLoader {
    boolean hasSvgSupport();
    LoadReference loadImage(String imageUrl, ImageCallback callback);
    LoadReference loadImageBytes(String imageUrl, ImageCallback callback);
    LoadReference loadImage(String imageUrl, ImageCallback callback, int priority);
    LoadReference loadImageBytes(String imageUrl, ImageCallback callback, int priority);
}
