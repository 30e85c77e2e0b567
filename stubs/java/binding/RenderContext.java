// Stand-in for DivKit's BindingContext: the host view of a rendered layout and its data tag.
package binding;
import datatags.DataTag;
public class RenderContext {
    public final Host hostView;
    public RenderContext(Host hostView) { this.hostView = hostView; }
    public static class Host {
        public DataTag dataTag;
    }
}
