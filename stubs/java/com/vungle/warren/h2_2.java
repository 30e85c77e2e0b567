// Stand-in for Vungle's logger (renamed).
package com.vungle.warren;

import android.util.Log;

public final class h2_2 {
    public static void b(String tag, String message) {
        Log.d(tag, String.valueOf(message));
    }

    public static void c(String tag, String message) {
        Log.e(tag, String.valueOf(message));
    }
}
