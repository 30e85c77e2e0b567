// Stand-in for Glide's BitmapPool: takes bitmaps back for reuse.
package bitmaps;
import android.graphics.Bitmap;
public interface BitmapCache {
    void put(Bitmap bitmap);
}
