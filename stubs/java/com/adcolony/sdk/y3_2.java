// Stand-in for Vungle's will-play-ad request context (renamed).
package com.adcolony.sdk;

public class y3_2 {
    public boolean b;
    public Object c, d, f, g;
}
