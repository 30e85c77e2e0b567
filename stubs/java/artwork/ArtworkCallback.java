// Stand-in for ExoPlayer UI's BitmapCallback: receives loaded artwork.
package artwork;
import android.graphics.Bitmap;
public interface ArtworkCallback {
    void onBitmap(Bitmap bitmap);
}
