// Stand-in for DivKit's accessibility-type hook: gives a node the widget class of its role (types 1..11).
package accessibility;
import android.view.View;
import nodeinfo.NodeInfo;
public final class TypeApplier {
    private static final String[] CLASSES = {"", "android.widget.Button", "android.widget.EditText", "android.widget.TextView",
        "android.widget.ImageView", "", "android.widget.SeekBar", "android.widget.Spinner", "android.widget.TabWidget",
        "androidx.viewpager.widget.ViewPager", "android.widget.TextView"};
    public final int type;
    public TypeApplier(Object holder, int type, int variant) { this.type = type; }
    public void invoke(View host, NodeInfo info) {
        info.setClassName(CLASSES[type - 1]);
        if (type == 4) info.wrapped.setHeading(true);
    }
}
