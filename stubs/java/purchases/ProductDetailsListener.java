// Stand-in for Play Billing's ProductDetailsResponseListener.
package purchases;
import com.android.billingclient.api.BillingResult;
import java.util.List;
public interface ProductDetailsListener {
    void onResponse(BillingResult result, List<?> details);
}
