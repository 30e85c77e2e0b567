// Stand-in for an ad SDK's logger.
package core;
import android.util.Log;
public final class Logger {
    public static void debug(String message) { Log.d("AdSdk", message); }
}
