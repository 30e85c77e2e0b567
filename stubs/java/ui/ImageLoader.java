// Stand-in for Picasso: loads an image URL (http or content/file URI; one without a scheme fails) off the main thread into an ImageView, showing a placeholder first.
package ui;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
public final class ImageLoader {
    private static final ImageLoader INSTANCE = new ImageLoader();
    private final ExecutorService pool = Executors.newFixedThreadPool(2);
    public static ImageLoader get() { return INSTANCE; }
    public Request load(String url) { return new Request(url); }
    public interface Callback {
        void onSuccess();
        void onError(Exception e);
    }
    public final class Request {
        private final String url;
        private int placeholder;
        Request(String url) { this.url = url; }
        public Request placeholder(int res) { placeholder = res; return this; }
        /**
         * Unlike Picasso, keeps no memory cache, never cancels an earlier load into the same view
         * and holds the view strongly until the load ends.
         */
        public void into(ImageView view, Callback cb) {
            if (placeholder != 0) view.setImageResource(placeholder);
            Handler main = new Handler(Looper.getMainLooper());
            pool.execute(() -> {
                try (InputStream in = url.startsWith("http") ? new URL(url).openStream()
                        : Uri.parse(url).getScheme() == null ? null : view.getContext().getContentResolver().openInputStream(Uri.parse(url))) {
                    Bitmap bitmap = in == null ? null : BitmapFactory.decodeStream(in);
                    if (bitmap == null) throw new IOException("Cannot decode " + url);
                    main.post(() -> {
                        view.setImageBitmap(bitmap);
                        if (cb != null) cb.onSuccess();
                    });
                } catch (Exception e) {
                    if (cb != null) main.post(() -> cb.onError(e));
                }
            });
        }
    }
}
