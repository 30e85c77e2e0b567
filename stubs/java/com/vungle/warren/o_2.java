// Stand-in for Vungle's ad loader (renamed): a failed load is logged.
package com.vungle.warren;

import com.vungle.warren.error.a_2;

public class o_2 {
    public void q(a_2 error, Object request, String eventId) {
        h2_2.c("AdLoader", error.getLocalizedMessage());
    }
}
