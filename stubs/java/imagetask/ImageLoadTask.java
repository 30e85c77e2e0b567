// Stand-in for an image loader's request: the tagged target view, its key, a transform and how to deliver.
package imagetask;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;
import imagepipeline.BitmapTransform;
import java.lang.ref.WeakReference;
public class ImageLoadTask {
    public final WeakReference<ImageView> imageViewRef;
    public final Object cacheKey;
    public final Handler uiHandler = new Handler(Looper.getMainLooper());
    public int threadMode, state;
    public BitmapTransform transform;
    public ImageLoadTask(ImageView view, Object cacheKey) {
        imageViewRef = new WeakReference<>(view);
        this.cacheKey = cacheKey;
        view.setTag(1094453505, cacheKey);
    }
}
