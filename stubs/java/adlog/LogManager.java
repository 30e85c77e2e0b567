// Stand-in for an ad SDK's log manager: singleton holding the tracking config and sender.
package adlog;
import java.util.concurrent.Executor;
public class LogManager {
    private static final LogManager INSTANCE = new LogManager();
    public volatile Config logConfig;
    public volatile Sender sender;
    public static LogManager getInstance() { return INSTANCE; }
    public interface Sender { void send(String event); }
    public static class Config {
        private final Executor executor;
        private final boolean enabled;
        public Config(Executor executor, boolean enabled) {
            this.executor = executor;
            this.enabled = enabled;
        }
        public Executor a() { return executor; }
        public boolean g() { return enabled; }
    }
}
