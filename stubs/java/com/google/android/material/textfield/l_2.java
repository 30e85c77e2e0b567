// Stand-in for a renamed HTTP data source factory: kind a, user agent f.
package com.google.android.material.textfield;

public class l_2 {
    public final int a;
    public String f;

    public l_2(int a) {
        this.a = a;
    }
}
