// Stand-in for DivKit's tabs layout: its pager and the click binder that performs tab actions.
package tabcontent;
import ym.ExpressionResolver;
public class TabsLayout {
    public final Binder clickHandler;
    public final Pager pager;
    public TabsLayout(Binder clickHandler, Pager pager) { this.clickHandler = clickHandler; this.pager = pager; }
    public interface Pager {
        void setCurrentItem(int item);
    }
    public interface Performer {
        void c(Object view, ExpressionResolver resolver, TabItem.Action action, String reason, String actionUid, Object handler);
    }
    public static class Binder {
        public final BindingContext bindingContext;
        public final Performer actionPerformer;
        public Binder(BindingContext bindingContext, Performer actionPerformer) { this.bindingContext = bindingContext; this.actionPerformer = actionPerformer; }
    }
    public static class BindingContext {
        public final Object view;
        public final ExpressionResolver resolver;
        public BindingContext(Object view, ExpressionResolver resolver) { this.view = view; this.resolver = resolver; }
    }
}
