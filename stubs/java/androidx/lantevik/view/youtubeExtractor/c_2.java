// Stand-in for a renamed ExoPlayer event runnable: kind 11 tells the DRM listener of a session manager error.
package androidx.lantevik.view.youtubeExtractor;

import android.util.Pair;

public class c_2 implements Runnable {
    final Object owner;
    final Pair<Integer, v9.u_2> at;
    final Exception error;

    public c_2(int kind, Object owner, Pair<Integer, v9.u_2> at, Exception error) {
        this.owner = owner;
        this.at = at;
        this.error = error;
    }

    @Override
    public void run() {
        if (com.applovin.impl.yw.listener(owner) instanceof v8.l_2 l) l.m(at.first, at.second, error);
    }
}
