// Stand-in for a Flutter-style method channel: forwards a named call to its handler.
package channel;
import java.util.function.BiConsumer;
public class MethodChannelProxy {
    private final BiConsumer<String, Object> handler;
    public MethodChannelProxy(BiConsumer<String, Object> handler) { this.handler = handler; }
    public void call(String method, Object arguments) { handler.accept(method, arguments); }
}
