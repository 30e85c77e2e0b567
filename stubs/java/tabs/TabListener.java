// Stand-in for DivKit's tab selection listener.
package tabs;
public interface TabListener {
    void selectPage(Tab tab);
}
