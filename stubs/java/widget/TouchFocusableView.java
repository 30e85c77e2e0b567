// Stand-in for DivKit's marker of views that take focus only in touch mode.
package widget;
public interface TouchFocusableView {
}
