// Stand-in for Material's ViewUtils (renamed): e says whether a view lays out right to left.
package com.google.android.material.internal;

import android.view.View;

public class z_2 {
    public static boolean e(View view) {
        return view.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    }
}
