// Stand-in for Vungle's visibility tracker (renamed): tracked views and their entries.
package com.vungle.warren.utility;

import android.os.Handler;
import android.os.Looper;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

public class f_2 {
    public final Handler h = new Handler(Looper.getMainLooper());
    public final Map<d_2, e_2> g = new WeakHashMap<>();
    public final Set<e_2> f = new HashSet<>();
}
