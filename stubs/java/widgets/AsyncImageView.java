// Stand-in for DivKit's LoadableImageView: an ImageView that keeps the Future of its pending load (set through its tag).
package widgets;
import android.content.Context;
import android.widget.ImageView;
import java.util.concurrent.Future;
public class AsyncImageView extends ImageView implements views.ImageTarget {
    public Future<?> loadingTask;
    public AsyncImageView(Context context) { super(context); }
    @Override
    public void setTag(int key, Object tag) {
        super.setTag(key, tag);
        if (tag instanceof Future) loadingTask = (Future<?>) tag;
    }
}
