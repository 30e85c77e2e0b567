package app.ui.model;

/**
 * An ElementNode that wraps one final ContainerBase.
 */
public final class FooterElement extends ElementNode {
    public final ContainerBase inner;

    public FooterElement(ContainerBase inner) {
        super();
        this.inner = inner;
    }
}
