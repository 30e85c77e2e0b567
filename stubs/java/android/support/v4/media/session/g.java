// Stand-in for the support library's MediaControllerCompat implementation (renamed): a framework MediaController on a token.
package android.support.v4.media.session;

import android.content.Context;
import android.media.session.MediaController;
import android.media.session.MediaSession;

public class g {
    public final MediaController a;

    public g(Context context, MediaSession.Token token) {
        a = new MediaController(context, token);
    }
}
