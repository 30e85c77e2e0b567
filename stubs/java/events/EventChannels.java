// Stand-in for greenrobot EventBus under another name: the default bus.
package events;
import org.greenrobot.eventbus.EventBus;
public final class EventChannels {
    public static EventBus getDefault() { return EventBus.getDefault(); }
}
