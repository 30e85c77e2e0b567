// Stand-in for an ad SDK's debug logger: logs the parts joined.
package log;
import android.util.Log;
public final class DebugLog {
    public static void print(String tag, Object... parts) {
        StringBuilder b = new StringBuilder();
        for (Object p : parts) b.append(p);
        Log.d(tag, b.toString());
    }
}
