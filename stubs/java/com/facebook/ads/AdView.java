// Stand-in for Meta Audience Network's banner AdView: an empty view, as the network never fills.
package com.facebook.ads;

import android.content.Context;
import android.content.res.Configuration;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    public final String placementId;
    public final AdSize size;

    public AdView(Context context, String placementId, AdSize size) {
        super(context);
        this.placementId = placementId;
        this.size = size;
    }

    public void loadAd() {
    }

    // The accessor through which the view's parent API reaches View.onConfigurationChanged.
    public static void access$001(AdView view, Configuration config) {
        view.onConfigurationChanged(config);
    }
}
