// Stand-in for Glide's BitmapPool.
package w6;
public interface BitmapCache {
}
