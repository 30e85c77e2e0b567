// Stand-in for Vungle's load-callback holder (renamed).
package com.vungle.warren;

public class m0_2 {
    public Callback a;

    public interface Callback {
        void onAdLoad(String placementId);
    }
}
