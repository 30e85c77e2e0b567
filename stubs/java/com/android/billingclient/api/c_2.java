// Stand-in for Play Billing's client (renamed): keeps its log and its purchases listener.
package com.android.billingclient.api;

import com.google.android.gms.internal.play_billing.zzhe;
import java.util.ArrayList;
import java.util.List;

public class c_2 {
    public final Listeners d = new Listeners();
    public final List<zzhe> log = new ArrayList<>();

    public void j(zzhe event) {
        log.add(event);
    }

    public static class Listeners {
        public PurchasesUpdatedListener c;
    }
}
