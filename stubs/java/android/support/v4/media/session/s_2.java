// Stand-in for the support library's MediaSessionCompat (renamed): a framework MediaSession whose implementation is b.
package android.support.v4.media.session;

import android.content.Context;
import android.media.session.MediaSession;

public class s_2 {
    public final Object b;

    public s_2(Context context, String tag) {
        b = new m_2(new MediaSession(context, tag));
    }
}
