// Stand-in for AppCompat's CascadingMenuPopup: its hover handler and the menus it shows.
package menus;
import android.os.Handler;
import android.os.Looper;
import java.util.ArrayList;
import java.util.List;
public class SubmenuPopup {
    public final Handler hoverHandler = new Handler(Looper.getMainLooper());
    public final List<ShownMenu> showingMenus = new ArrayList<>();
}
