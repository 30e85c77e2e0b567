// Stand-in for AndroidX Loader's load task: its loader, cancel flag and status (3 = finished).
package loader;
import java.util.concurrent.atomic.AtomicBoolean;
public class LoadTask {
    public interface Loader {
        void dispatchOnCancelled(LoadTask task, Object data);
        void dispatchOnLoadComplete(LoadTask task, Object data);
    }
    public final Loader loader;
    public final AtomicBoolean cancelled = new AtomicBoolean();
    public volatile int status = 1;
    public LoadTask(Loader loader) {
        this.loader = loader;
    }
}
