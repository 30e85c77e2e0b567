// Stand-in for the support library's MediaSessionImplApi21 (renamed): holds session a and its token b.
package android.support.v4.media.session;

import android.media.session.MediaSession;

public class m_2 {
    public final MediaSession a;
    public final MediaSession.Token b;

    public m_2(MediaSession a) {
        this.a = a;
        b = a.getSessionToken();
    }
}
