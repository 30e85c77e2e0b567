// Stand-in for ExoPlayer's FlagSet.
package player;
import android.util.SparseBooleanArray;
public final class FlagSet {
    public final SparseBooleanArray flags;
    public FlagSet(SparseBooleanArray flags) {
        this.flags = flags;
    }
}
