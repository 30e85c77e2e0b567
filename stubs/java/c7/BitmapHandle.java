// Stand-in for Glide's BitmapResource: a bitmap and the pool it returns to.
package c7;
import android.graphics.Bitmap;
public final class BitmapHandle {
    public final Bitmap bitmap;
    public final w6.BitmapCache pool;
    public BitmapHandle(Bitmap bitmap, w6.BitmapCache pool) {
        this.bitmap = bitmap;
        this.pool = pool;
    }
}
