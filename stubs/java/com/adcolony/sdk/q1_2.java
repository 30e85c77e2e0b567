// Stand-in for DivKit's accessibility state provider (renamed).
package com.adcolony.sdk;

import android.content.Context;
import android.view.accessibility.AccessibilityManager;

public class q1_2 {
    public boolean e(Context context) {
        return ((AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE)).isEnabled();
    }
}
