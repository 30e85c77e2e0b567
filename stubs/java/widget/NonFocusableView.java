// Stand-in for DivKit's marker of views that never take focus.
package widget;
public interface NonFocusableView {
}
