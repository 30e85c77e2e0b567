// Stand-in for ExoPlayer's TsExtractor state: readers by PID, pending tables, mode.
package ts;
import android.util.SparseArray;
public class TsExtractor {
    public final SparseArray<SectionReader> payloadReaders = new SparseArray<>();
    public int pendingTables;
    public final int mode;
    public TsExtractor(int mode) { this.mode = mode; }
}
