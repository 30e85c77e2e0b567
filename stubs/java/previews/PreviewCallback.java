// Stand-in for DivKit's preview callback: shows the decoded preview, or reports it and shows the stub.
package previews;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import loading.LoadContext;
import placeholders.DefaultPlaceholder;
public final class PreviewCallback implements Function1<Bitmap, Unit> {
    private final LoadContext errors;
    private final Function1<Drawable, Unit> onPlaceholder;
    private final int color;
    private final Function1<Bitmap, Unit> onPreview;
    // hub (an app class) holds the DefaultPlaceholder used here.
    public PreviewCallback(LoadContext errors, Function1<Drawable, Unit> onPlaceholder, Object hub, int color, Function1<Bitmap, Unit> onPreview) {
        this.errors = errors;
        this.onPlaceholder = onPlaceholder;
        this.color = color;
        this.onPreview = onPreview;
    }
    @Override
    public Unit invoke(Bitmap bitmap) {
        if (bitmap != null) return onPreview.invoke(bitmap);
        if (errors != null) errors.logError(new IllegalArgumentException("Preview is not a base64 image"));
        return onPlaceholder.invoke(DefaultPlaceholder.INSTANCE.getImageStub(color));
    }
}
