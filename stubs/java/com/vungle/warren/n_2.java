// Stand-in for a Vungle load operation (renamed).
package com.vungle.warren;

public class n_2 {
    public Object a;
}
