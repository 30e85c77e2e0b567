/*
 * An ElementNode wrapping one ContainerBase, set once by the constructor.
 */
package app.ui.model;

public final class BodyElement extends ElementNode {
    public final ContainerBase inner;

    public BodyElement(ContainerBase inner) {
        super();
        this.inner = inner;
    }
}
