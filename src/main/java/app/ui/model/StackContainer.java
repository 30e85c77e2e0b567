/*
 * ContainerBase variant holding a Stack; its hash is Stack's hash plus 93.
 */
package app.ui.model;

public final class StackContainer extends ContainerBase {
    public final Stack inner;

    public StackContainer(Stack inner) {
        super();
        this.inner = inner;
    }
}
