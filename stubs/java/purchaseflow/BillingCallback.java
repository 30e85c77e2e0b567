// Stand-in for Play Billing's acknowledge/consume response listener.
package purchaseflow;
import com.android.billingclient.api.BillingResult;
public interface BillingCallback {
    void onBillingResult(BillingResult result);
}
