// Stand-in for EventBus (renamed): the default bus, posting sticky events through greenrobot EventBus.
package yb;
import org.greenrobot.eventbus.EventBus;
public final class b_2 {
    private static final b_2 DEFAULT = new b_2();
    public static b_2 d() { return DEFAULT; }
    public void g(Object event) { EventBus.getDefault().postSticky(event); }
}
