// Stand-in for ExoPlayer's forwarded load-error event (renamed): tells the owner's media event listener.
package com.applovin.impl;

import android.util.Pair;
import java.io.IOException;

public final class yw implements Runnable {
    private final Object owner;
    private final Pair<Integer, v9.u_2> at;
    private final v9.k_2 info;
    private final v9.p data;
    private final IOException error;
    private final boolean canceled;

    public yw(Object owner, Pair<Integer, v9.u_2> at, v9.k_2 info, v9.p data, IOException error, boolean canceled, int kind) {
        this.owner = owner;
        this.at = at;
        this.info = info;
        this.data = data;
        this.error = error;
        this.canceled = canceled;
    }

    @Override
    public void run() {
        if (listener(owner) instanceof v9.y_2 l) l.s(at.first, at.second, info, data, error, canceled);
    }

    // The event listener held by the owner's media source list.
    public static Object listener(Object owner) {
        return ((hl.i0_2) ((app.media.dispatch.TaggedDispatcher) owner).source).listener;
    }
}
