// Stand-in for a renamed reCAPTCHA-internal helper: a time stamp and a value check.
package com.google.android.recaptcha.internal;

public final class a_2 {
    public static long e() {
        return System.currentTimeMillis();
    }

    public static void r(Object value) {
    }
}
