// Stand-in for Vungle's stored tracking URL (renamed).
package com.vungle.warren.model;

public class k_2 {
    public final String a;

    public k_2(String url) {
        a = url;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof k_2 && a.equals(((k_2) o).a);
    }

    @Override
    public int hashCode() {
        return a.hashCode();
    }
}
