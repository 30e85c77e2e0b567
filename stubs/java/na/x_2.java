// Stand-in for ExoPlayer's HandlerWrapper (renamed): c posts to the handler's thread.
package na;
import android.os.Handler;
import android.os.Looper;
public class x_2 {
    public final Handler handler;
    public x_2(Looper looper) {
        handler = new Handler(looper);
    }
    public boolean c(Runnable r) {
        return handler.post(r);
    }
}
