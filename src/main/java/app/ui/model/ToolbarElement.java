/*
 * ElementNode subtype wrapping one ContainerBase, assigned once at construction.
 */
package app.ui.model;

public final class ToolbarElement extends ElementNode {
    public final ContainerBase inner;

    public ToolbarElement(ContainerBase inner) {
        super();
        this.inner = inner;
    }
}
