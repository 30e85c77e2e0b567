// Stand-in for ExoPlayer's forwarded load event (renamed): kind 0, 1, 2 call the listener's g, r, i.
package q8;
import android.util.Pair;
public final class j1 implements Runnable {
    private final Object owner;
    private final Pair<Integer, v9.u_2> at;
    private final v9.k_2 info;
    private final v9.p data;
    private final int kind;
    public j1(Object owner, Pair<Integer, v9.u_2> at, v9.k_2 info, v9.p data, int kind) {
        this.owner = owner;
        this.at = at;
        this.info = info;
        this.data = data;
        this.kind = kind;
    }
    @Override
    public void run() {
        if (!(com.applovin.impl.yw.listener(owner) instanceof v9.y_2 l)) return;
        if (kind == 0) l.g(at.first, at.second, info, data);
        else if (kind == 1) l.r(at.first, at.second, info, data);
        else l.i(at.first, at.second, info, data);
    }
}
