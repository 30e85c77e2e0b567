// Stand-in for DivKit's decode-result callbacks, by kind (2: hand the bitmap to the preview callback).
package dispatch;
import android.graphics.Bitmap;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
public final class ResultDispatcher implements Function1<Bitmap, Unit> {
    public final int kind;
    private final Object callback, view;
    public ResultDispatcher(int kind, Object callback, Object view) {
        this.kind = kind;
        this.callback = callback;
        this.view = view;
    }
    @SuppressWarnings("unchecked")
    @Override
    public Unit invoke(Bitmap bitmap) {
        ((Function1<Bitmap, ?>) callback).invoke(bitmap);
        ((widgets.AsyncImageView) view).loadingTask = null;
        return Unit.INSTANCE;
    }
}
