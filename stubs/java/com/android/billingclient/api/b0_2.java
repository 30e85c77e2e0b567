// Stand-in for Play Billing's results table (renamed). m is the unpaid answer; a test may set it otherwise.
package com.android.billingclient.api;

public final class b0_2 {
    public static BillingResult m = new BillingResult(-3, "Service timeout");
}
