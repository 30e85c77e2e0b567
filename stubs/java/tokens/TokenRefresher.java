// Stand-in for Firebase's token auto-refresher: back-off state and the handler that runs the refresh.
package tokens;
import android.os.Handler;
public class TokenRefresher {
    public static final Logger LOGGER = new Logger("TokenRefresher");
    public long delaySeconds = 30, nextRefreshTimeMillis;
    public final Handler handler;
    public final Runnable refreshTask;
    public TokenRefresher(Handler handler, Runnable refreshTask) { this.handler = handler; this.refreshTask = refreshTask; }
    public static final class Logger {
        private final String tag;
        Logger(String tag) { this.tag = tag; }
        public void v(String msg) { android.util.Log.v(tag, msg); }
    }
}
