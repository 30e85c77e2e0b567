// Stand-in for an image loader's bitmap post-processor.
package imagepipeline;
import android.graphics.Bitmap;
public interface BitmapTransform {
    Bitmap transform(Bitmap bitmap);
}
