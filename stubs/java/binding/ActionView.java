// Stand-in for DivKit's Div2View role: the view that owns a custom action handler.
package binding;
public interface ActionView {
    Object getActionHandler();
}
