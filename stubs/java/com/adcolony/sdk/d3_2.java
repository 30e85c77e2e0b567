// Stand-in for Guava's ToStringHelper (renamed): prints "Name{values}" from its holder chain.
package com.adcolony.sdk;

import tostring.ValueHolder;

public class d3_2 {
    private final String name;
    private final ValueHolder head = new ValueHolder();
    public ValueHolder g_3 = head;

    public d3_2(String className) {
        name = className;
    }

    @Override
    public String toString() {
        StringBuilder s = new StringBuilder(name).append('{');
        // Only each value is printed, while Guava prints name=value for named entries.
        for (ValueHolder v = (ValueHolder) head.next; v != null; v = (ValueHolder) v.next)
            s.append(v == head.next ? "" : ", ").append(v.value);
        return s.append('}').toString();
    }
}
