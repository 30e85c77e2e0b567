/*
 * ContainerBase variant holding a Flow; its hash is Flow's hash plus 62.
 */
package app.ui.model;

public final class FlowContainer extends ContainerBase {
    public final Flow inner;

    public FlowContainer(Flow inner) {
        super();
        this.inner = inner;
    }
}
