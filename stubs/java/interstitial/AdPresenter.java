// Stand-in for an ad wrapper that holds a loaded interstitial.
package interstitial;
import android.app.Activity;
public class AdPresenter {
    public interface Ad {
        void show(Activity activity);
    }
    public final Ad ad;
    public AdPresenter(Ad ad) {
        this.ad = ad;
    }
}
