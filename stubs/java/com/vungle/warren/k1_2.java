// Stand-in for a Vungle play request (renamed).
package com.vungle.warren;

import com.vungle.warren.model.c_2;

public class k1_2 {
    public AdConfig h;
    public Store g_3;
    public String c;
    public PlayAdCallback f;

    public interface Store {
        void v(c_2 ad, String placementId, int state);
    }
}
