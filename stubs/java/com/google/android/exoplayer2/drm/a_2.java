// Stand-in for ExoPlayer's DRM session (renamed): keeps the error that ended it.
package com.google.android.exoplayer2.drm;

public class a_2 {
    public Exception error;
    public int errorSource;

    public void f(Exception e, int source) {
        error = e;
        errorSource = source;
    }
}
