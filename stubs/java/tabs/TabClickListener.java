// Stand-in for DivKit's tab title click listener.
package tabs;
public interface TabClickListener {
    void onItemClick(Tab tab);
}
