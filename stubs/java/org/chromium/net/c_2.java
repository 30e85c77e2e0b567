// Stand-in for a renamed display helper interface (ExoPlayer's DisplayHelper).
package org.chromium.net;

import display.DisplayListener;

public interface c_2 {
    void a();

    void attachDisplay(DisplayListener listener);
}
