// Stand-in for AppCompat's MenuBuilder.Callback.
package menu;
import android.view.MenuItem;
public interface OptionsMenuCallback {
    void onModeChange(OptionsMenu menu);
    boolean onItemSelected(OptionsMenu menu, MenuItem item);
}
