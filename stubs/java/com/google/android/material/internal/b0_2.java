// Stand-in for Material's ViewUtils.RelativePadding (renamed): start a, end b, bottom c.
package com.google.android.material.internal;

public class b0_2 {
    public final int a, b, c;

    public b0_2(int a, int b, int c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
