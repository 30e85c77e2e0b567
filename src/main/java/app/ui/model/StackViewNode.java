/*
 * ViewNode subtype wrapping one Stack, assigned once at construction.
 */
package app.ui.model;

public final class StackViewNode extends ViewNode {
    public final Stack inner;

    public StackViewNode(Stack inner) {
        super();
        this.inner = inner;
    }
}
