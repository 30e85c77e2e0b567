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

    // The listener is the DRM listener held by the owner's source (not the owner itself).
    @Override
    public void run() {
        try {
            Object list = owner.getClass().getField("source").get(owner);
            for (java.lang.reflect.Field f : list.getClass().getFields()) {
                Object v = f.get(list);
                if (v instanceof v8.l_2 && v != owner) ((v8.l_2) v).m(at.first, at.second, error);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
