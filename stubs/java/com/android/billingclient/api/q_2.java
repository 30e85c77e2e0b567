// Stand-in for Play Billing's query product (renamed): takes the product id from its builder's field "type".
package com.android.billingclient.api;

public final class q_2 {
    private final String id;

    // The builder is an app class, read by its public field.
    public q_2(Object builder) {
        try {
            id = (String) builder.getClass().getField("type").get(builder);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(e);
        }
    }

    public String a() {
        return id;
    }
}
