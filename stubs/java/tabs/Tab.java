// Stand-in for DivKit's tab title: its position.
package tabs;
public class Tab {
    public final int position;
    public Tab(int position) { this.position = position; }
}
