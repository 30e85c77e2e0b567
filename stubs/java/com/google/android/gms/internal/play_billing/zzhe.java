// Stand-in for Play Billing's log event (renamed): the reason, the operation and its result.
package com.google.android.gms.internal.play_billing;

import com.android.billingclient.api.BillingResult;

public final class zzhe {
    public final int reason, operation;
    public final BillingResult result;

    public zzhe(int reason, int operation, BillingResult result) {
        this.reason = reason;
        this.operation = operation;
        this.result = result;
    }
}
