package app.ui.model;

/**
 * An ElementNode holding a single final ContainerBase given at construction.
 */
public final class DialogElement extends ElementNode {
    public final ContainerBase inner;

    public DialogElement(ContainerBase inner) {
        super();
        this.inner = inner;
    }
}
