// Stand-in for a Vungle settings holder (renamed).
package com.vungle.warren;

import android.content.Context;

public class x0_2 {
    public Context a;
}
