// Stand-in for a Vungle load job (renamed).
package com.vungle.warren;

public class j_2 {
    public o_2 d;
    public n_2 c;
}
