// Stand-in for DivKit's DivTabs.Item: the tab's content and its click action.
package tabcontent;
import ym.Expression;
public class TabItem {
    public final Content content;
    public TabItem(Content content) { this.content = content; }
    public static class Content {
        public final Action action;
        public Content(Action action) { this.action = action; }
    }
    public static class Action {
        public final Expression<Boolean> isEnabled;
        public Action(Expression<Boolean> isEnabled) { this.isEnabled = isEnabled; }
    }
}
