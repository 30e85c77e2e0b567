// Stand-in for the image loader's UI-thread runnable: kind 28 shows a bitmap in an ImageView, kind 29 hands a load result to the hub's listener.
package ui;
import android.graphics.Bitmap;
import android.widget.ImageView;
public final class PostedAction implements Runnable {
    private final int kind;
    private final Object a, b;
    public PostedAction(int kind, Object a, Object b) { this(kind, a, b, false); }
    public PostedAction(int kind, Object a, Object b, boolean flag) { this.kind = kind; this.a = a; this.b = b; }
    @Override
    public void run() {
        if (kind == 28) {
            ((ImageView) a).setImageBitmap((Bitmap) b);
            return;
        }
        Object listener = ((app.resource.ResourceHub) a).getDelegate();
        if (listener != null) ((imagepipeline.LoadListener) listener).onImageLoaded((imagepipeline.LoadResult) b);
    }
}
