// Stand-in for Play Billing's query product (renamed): takes the product id from its builder's field "type".
package com.android.billingclient.api;

public final class q_2 {
    private final String id;

    public q_2(app.core.SharedHolder builder) {
        id = (String) builder.type;
    }

    public String a() {
        return id;
    }
}
