package app.ui.model;

/**
 * An ElementNode holding one ContainerBase that never changes after construction.
 */
public final class PopupElement extends ElementNode {
    public final ContainerBase inner;

    public PopupElement(ContainerBase inner) {
        super();
        this.inner = inner;
    }
}
