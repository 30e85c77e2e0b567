// Stand-in for ExoPlayer's forwarded load-error event (renamed): tells the owner's media event listener.
package com.applovin.impl;

import android.util.Pair;
import java.io.IOException;
import java.lang.reflect.Field;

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
        v9.y_2 l = (v9.y_2) listener(owner, v9.y_2.class);
        if (l != null) l.s(at.first, at.second, info, data, error, canceled);
    }

    // The listener of that type held by the owner's media source list (the owner's public field source).
    public static Object listener(Object owner, Class<?> type) {
        try {
            Object list = owner.getClass().getField("source").get(owner);
            for (Field f : list.getClass().getFields()) {
                Object v = f.get(list);
                if (type.isInstance(v) && v != owner) return v;
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return null;
    }
}
