// Stand-in for ExoPlayer's forwarded DRM event (renamed): kind 0, 1, 2, 3 call the listener's j, f, v, q.
package q8;
import android.util.Pair;
public final class i1_2 implements Runnable {
    private final Object owner;
    private final Pair<Integer, v9.u_2> at;
    private final int kind;
    public i1_2(Object owner, Pair<Integer, v9.u_2> at, int kind) {
        this.owner = owner;
        this.at = at;
        this.kind = kind;
    }
    @Override
    public void run() {
        if (!(com.applovin.impl.yw.listener(owner) instanceof v8.l_2 l)) return;
        if (kind == 0) l.j(at.first, at.second);
        else if (kind == 1) l.f(at.first, at.second);
        else if (kind == 2) l.v(at.first, at.second);
        else l.q(at.first, at.second);
    }
}
