// Stand-in for Vungle's response callbacks, chosen by kind (20: the "ri" report, logged only).
package callbacks;
import android.util.Log;
import hs.ParsedResponse;
import hs.PendingCall;
import hs.ResultCallback;
public final class IndexedCallback implements ResultCallback {
    public final int kind;
    public IndexedCallback(int kind) { this.kind = kind; }
    @Override
    public void onError(PendingCall call, Throwable t) { Log.d("IndexedCallback", "request " + kind + " failed", t); }
    @Override
    public void onResult(PendingCall call, ParsedResponse response) { Log.d("IndexedCallback", "request " + kind + " done"); }
}
