// Stand-in for Glide's Downsampler.DecodeCallbacks.
package decode;
import android.graphics.Bitmap;
import bitmaps.BitmapCache;
import java.io.IOException;
public interface DecodeListener {
    void reset();
    void deliverBitmap(Bitmap bitmap, BitmapCache pool) throws IOException;
}
