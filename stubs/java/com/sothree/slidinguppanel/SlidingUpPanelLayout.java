// Stand-in for AndroidSlidingUpPanel's SlidingUpPanelLayout: a FrameLayout whose second child, the sliding panel, shows when expanded.
package com.sothree.slidinguppanel;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class SlidingUpPanelLayout extends FrameLayout {
    public enum PanelState { EXPANDED, COLLAPSED }

    PanelState state = PanelState.COLLAPSED;

    public SlidingUpPanelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PanelState getPanelState() {
        return state;
    }

    public void setPanelState(PanelState state) {
        this.state = state;
        getChildAt(1).setVisibility(state == PanelState.EXPANDED ? VISIBLE : GONE);
    }
}
