// Stand-in for Play Billing's immutable list (renamed).
package com.google.android.gms.internal.play_billing;

import java.util.AbstractList;

public class zzai<E> extends AbstractList<E> {
    private final Object[] items;

    zzai(Object... items) {
        this.items = items;
    }

    public static <E> zzai<E> zzk() {
        return new zzai<>();
    }

    @SuppressWarnings("unchecked")
    @Override
    public E get(int i) {
        return (E) items[i];
    }

    @Override
    public int size() {
        return items.length;
    }
}
