// Stand-in for Material's BottomSheetBehavior (members renamed): the insets it follows and its peek height.
package com.google.android.material.bottomsheet;

import android.view.View;

public class BottomSheetBehavior<V extends View> {
    // o IME inset, x bottom gesture inset, y top inset
    public int o, x, y, peekHeight, effectivePeekHeight;
    // q/r/s: bottom/left/right padding follow insets; u/v/w: left/right/top margins do
    public boolean q, r, s, u, v, w;

    // Recomputes the peek height from the insets.
    public void P() {
        effectivePeekHeight = peekHeight + x + o;
    }
}
