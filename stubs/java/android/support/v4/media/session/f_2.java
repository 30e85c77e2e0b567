// Stand-in for the support library's pre-API-29 MediaControllerCompat implementation (renamed).
package android.support.v4.media.session;

import android.content.Context;
import android.media.session.MediaSession;

public class f_2 extends g {
    public f_2(Context context, MediaSession.Token token) {
        super(context, token);
    }
}
