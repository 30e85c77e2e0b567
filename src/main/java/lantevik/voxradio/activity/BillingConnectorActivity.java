/*
 * Runs the premium purchase flow from the subscribe button and turns the billing reply into a
 * stored subscription or an error message. showStatus reads back the flags that onPurchasesUpdated
 * writes.
 */
package lantevik.voxradio.activity;

import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import androidx.nemosofts.AppCompat;
import androidx.nemosofts.AppCompatActivity;

import app.async.DispatchTask;
import app.online.zambia.radio1.R;
import app.util2.MultiTypeHandler;

import billing.PurchaseResponse;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.b0_2;
import com.android.billingclient.api.c_2;

import java.util.List;

import prefs.PrefManager;

/**
 * The premium screen: "subscribe" runs the billing client's purchase flow. Only a reply with a
 * purchase marks the user subscribed (no ads); any other reply is shown as a billing error.
 */
public class BillingConnectorActivity extends AppCompatActivity implements PurchasesUpdatedListener {

    // Billing response codes -3..8 mapped to the error types MultiTypeHandler.showBillingError names.
    static final int[] ERROR_TYPES = {10, 11, 1, 14, 9, 10, 11, 12, 13, 14, 15, 16};

    public PrefManager prefManager;
    public TextView statusText;

    @Override
    public int setAppCompat() {
        return AppCompat.COMPAT();
    }

    @Override
    public int setLayoutResourceId() {
        return R.layout.activity_billing;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        prefManager = new PrefManager((Context) this);
        statusText = findViewById(R.id.tv_billing_status);
        // Each tap builds a new client, sets this screen on it and runs it with a DispatchTask;
        // the reply arrives later in onPurchasesUpdated, not here.
        findViewById(R.id.tv_billing_subscribe).setOnClickListener(v -> {
            c_2 client = new c_2();
            client.d.c = this;
            new DispatchTask(11, client, b0_2.m).run();
        });
        showStatus();
    }

    public void showStatus() {
        // isSubscribed defaults to false, so a first launch shows premium_none until a purchase
        // succeeds.
        statusText.setText(prefManager.preferences.getBoolean("isSubscribed", false) ? R.string.premium_active : R.string.premium_none);
    }

    @Override
    public void onPurchasesUpdated(BillingResult result, List list) {
        int code = result.getResponseCode();
        // Success needs code 0 and at least one purchase; code 0 with a null or empty list goes to
        // the error branch, where index 0 + 3 gives 14.
        if (code == 0 && list != null && !list.isEmpty()) {
            // Subscribing also turns off isAds in the same apply, so both flags are written
            // together.
            prefManager.editor.putBoolean("isSubscribed", true).putBoolean("isAds", false).apply();
            showStatus();
        } else {
            // Codes outside -3..8 fall back to 14. For example, code 1 gives index 4, so type 9,
            // and code 7 gives index 10, so type 15.
            new MultiTypeHandler((Object) this, 0).showBillingError(new PurchaseResponse(code >= -3 && code <= 8 ? ERROR_TYPES[code + 3] : 14));
        }
    }
}
