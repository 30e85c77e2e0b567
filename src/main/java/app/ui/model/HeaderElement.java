package app.ui.model;

/**
 * An ElementNode around one ContainerBase, fixed by the constructor.
 */
public final class HeaderElement extends ElementNode {
    public final ContainerBase inner;

    public HeaderElement(ContainerBase inner) {
        super();
        this.inner = inner;
    }
}
