// Stand-in for Vungle's preference helper (renamed).
package com.vungle.warren.utility;

import android.content.Context;

public final class k_2 {
    public static void d(Context context, String key, Boolean value) {
        context.getSharedPreferences("vungle_settings", 0).edit().putBoolean(key, value).apply();
    }
}
