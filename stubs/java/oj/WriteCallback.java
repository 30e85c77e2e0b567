// Stand-in for Vungle's log-file write callback.
package oj;
import java.io.File;
public interface WriteCallback {
    void onWritten(File file, int size);
    void onFailure();
}
