// Stand-in for ExoPlayer's forwarded media-data event (renamed): kind 1 calls the listener's b, 0 its p.
package q8;
import android.util.Pair;
public final class h1_2 implements Runnable {
    private final Object owner;
    private final Pair<Integer, v9.u_2> at;
    private final v9.p data;
    private final int kind;
    public h1_2(Object owner, Pair<Integer, v9.u_2> at, v9.p data, int kind) {
        this.owner = owner;
        this.at = at;
        this.data = data;
        this.kind = kind;
    }
    @Override
    public void run() {
        if (!(com.applovin.impl.yw.listener(owner) instanceof v9.y_2 l)) return;
        if (kind == 1) l.b(at.first, at.second, data);
        else l.p(at.first, at.second, data);
    }
}
