// Stand-in for Vungle's OkHttpCall response parsing and a DivKit image loader: loads URL images off the main thread.
package shared;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import converters.ResponseConverter;
import http.HttpResponse;
import imageloader.ImageCallback;
import imageloader.LoadReference;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import responses.ParsedResponse;
public class SharedClient {
    private static final ExecutorService POOL = Executors.newFixedThreadPool(2);
    public final ResponseConverter converter;
    public SharedClient(ResponseConverter converter) { this.converter = converter; }
    public static ParsedResponse parseResponse(HttpResponse r, ResponseConverter c) throws IOException {
        // A non-2xx reply just gets a null body here, where the imitated call keeps the error
        // body.
        boolean ok = r.code >= 200 && r.code < 300 && r.body != null;
        return new ParsedResponse(r, ok ? c.convert(r.body) : null);
    }
    public LoadReference loadImage(String url, ImageCallback cb) {
        Handler main = new Handler(Looper.getMainLooper());
        Future<?> f = POOL.submit(() -> {
            try (InputStream in = new URL(url).openStream()) {
                Bitmap b = BitmapFactory.decodeStream(in);
                main.post(() -> { if (b != null) cb.onSuccess(b); else cb.onError(); });
            } catch (IOException e) {
                main.post(cb::onError);
            }
        });
        return () -> f.cancel(true);
    }
    public LoadReference loadImageBytes(String url, ImageCallback cb) { return loadImage(url, cb); }
}
