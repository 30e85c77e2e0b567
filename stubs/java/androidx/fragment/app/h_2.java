// Stand-in for a renamed base64 preview decode task: decodes the image and hands the Bitmap (or null) to the callback.
package androidx.fragment.app;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class h_2 implements Runnable {
    final String preview;
    final boolean synchronous;
    final Function1<? super Bitmap, Unit> callback;

    public h_2(String preview, boolean synchronous, Function1<? super Bitmap, Unit> callback) {
        this.preview = preview;
        this.synchronous = synchronous;
        this.callback = callback;
    }

    @Override
    public void run() {
        // A data URI carries the base64 text after the comma.
        String text = preview.startsWith("data:") ? preview.substring(preview.indexOf(',') + 1) : preview;
        Bitmap bitmap;
        try {
            byte[] bytes = Base64.decode(text, Base64.DEFAULT);
            bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        } catch (IllegalArgumentException e) {
            bitmap = null;
        }
        Bitmap result = bitmap;
        if (synchronous) callback.invoke(result);
        else new Handler(Looper.getMainLooper()).post(() -> callback.invoke(result));
    }
}
