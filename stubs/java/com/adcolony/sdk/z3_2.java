// Stand-in for AdColony's file-system message handler (renamed): the holder and operation index it serves.
package com.adcolony.sdk;

public class z3_2 {
    public final Object holder;
    public final int operation;

    public z3_2(Object holder, int operation) {
        this.holder = holder;
        this.operation = operation;
    }
}
