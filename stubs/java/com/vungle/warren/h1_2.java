// Stand-in for Vungle's session tracker (renamed): counts saved sessions.
package com.vungle.warren;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import persistence.Repository;

public class h1_2 {
    public Repository m;
    public final AtomicInteger k = new AtomicInteger();
    public int j;

    // No ad server: the stored sessions are dropped and the count restarts.
    public static void a(h1_2 tracker, List sessions) {
        tracker.k.set(0);
    }
}
