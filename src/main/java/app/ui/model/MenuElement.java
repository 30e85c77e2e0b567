package app.ui.model;

/**
 * An ElementNode carrying one final ContainerBase from its constructor.
 */
public final class MenuElement extends ElementNode {
    public final ContainerBase inner;

    public MenuElement(ContainerBase inner) {
        super();
        this.inner = inner;
    }
}
