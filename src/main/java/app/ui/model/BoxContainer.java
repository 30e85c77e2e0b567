/*
 * ContainerBase variant holding a Box; its hash is Box's hash plus 31.
 */
package app.ui.model;

public final class BoxContainer extends ContainerBase {
    public final Box inner;

    public BoxContainer(Box inner) {
        super();
        this.inner = inner;
    }
}
