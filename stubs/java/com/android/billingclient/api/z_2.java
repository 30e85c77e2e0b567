// Stand-in for Play Billing's log-event builder (renamed).
package com.android.billingclient.api;

import com.google.android.gms.internal.play_billing.zzhe;

public final class z_2 {
    public static zzhe a(int reason, int operation, BillingResult result) {
        return new zzhe(reason, operation, result);
    }
}
