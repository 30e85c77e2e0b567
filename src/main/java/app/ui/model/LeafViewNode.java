package app.ui.model;

/**
 * A ViewNode that wraps one ClassHashKey, fixed at construction.
 */
public final class LeafViewNode extends ViewNode {
    public final ClassHashKey inner;

    public LeafViewNode(ClassHashKey inner) {
        super();
        this.inner = inner;
    }
}
