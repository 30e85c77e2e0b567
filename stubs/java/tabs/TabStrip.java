// Stand-in for DivKit's tab title strip: its items and its listener.
package tabs;
import java.util.List;
public class TabStrip {
    public TabListener tabListener;
    public List<?> items;
}
