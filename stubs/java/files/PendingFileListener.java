// Stand-in for an SDK file logger callback.
package files;
import java.io.File;
public interface PendingFileListener {
    void finishPending(File file, int size);
    void onFailure();
}
