// Stand-in for Vungle's init-callback holder (renamed).
package com.vungle.warren;

import com.vungle.warren.error.a_2;

public class k0_2 {
    public Callback a;

    public interface Callback {
        void onError(a_2 error);

        void onAutoCacheAdAvailable(String placementId);
    }
}
