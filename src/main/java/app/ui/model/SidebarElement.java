/*
 * ElementNode subtype wrapping one ContainerBase, assigned once at construction.
 */
package app.ui.model;

public final class SidebarElement extends ElementNode {
    public final ContainerBase inner;

    public SidebarElement(ContainerBase inner) {
        super();
        this.inner = inner;
    }
}
