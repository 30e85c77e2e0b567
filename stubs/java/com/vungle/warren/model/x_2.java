// Stand-in for Vungle's stored report (renamed): its status and body.
package com.vungle.warren.model;

import com.google.gson.p;

public class x_2 {
    public int a;
    public p b = new p();

    public p c() {
        return b;
    }
}
