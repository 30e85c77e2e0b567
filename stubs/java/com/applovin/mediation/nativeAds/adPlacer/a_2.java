// Stand-in for ExoPlayer's forwarded DRM-session-acquired event (renamed): tells the owner's DRM event listener.
package com.applovin.mediation.nativeAds.adPlacer;

import android.util.Pair;
import com.applovin.impl.yw;

public final class a_2 implements Runnable {
    private final Object owner;
    private final Pair<Integer, v9.u_2> at;
    private final int state;

    public a_2(Object owner, Pair<Integer, v9.u_2> at, int state, int kind) {
        this.owner = owner;
        this.at = at;
        this.state = state;
    }

    @Override
    public void run() {
        if (yw.listener(owner) instanceof v8.l_2 l) l.n(at.first, at.second, state);
    }
}
