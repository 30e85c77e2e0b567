// Stand-in for ExoPlayer's Log.
package logging;
import android.util.Log;
public final class Logger {
    public static void error(String tag, String message, Throwable t) {
        Log.e(tag, message, t);
    }
}
