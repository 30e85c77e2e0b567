// Stand-in for Vungle's entry point: the network never fills, so there is no ad to render.
package com.vungle.warren;

import com.vungle.warren.error.a_2;
import com.vungle.warren.model.c_2;
import com.vungle.warren.model.u_2;

public final class Vungle {
    public static final String TAG = "Vungle";

    public static void onPlayError(String placementId, PlayAdCallback callback, a_2 error) {
        if (callback != null) callback.onError(placementId, error);
    }

    public static void renderAd(p target, PlayAdCallback callback, u_2 placement, c_2 ad) {
    }
}
