// Stand-in for AdColony's module message router: handlers registered by message type.
package bridge;
import java.util.HashMap;
import java.util.Map;
public final class MessageRouter {
    public static final Map<String, Object> handlers = new HashMap<>();
    public static synchronized void register(String type, Object handler) { handlers.put(type, handler); }
}
