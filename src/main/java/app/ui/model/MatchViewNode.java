package app.ui.model;

/**
 * A ViewNode that wraps one Weight, fixed at construction.
 */
public final class MatchViewNode extends ViewNode {
    public final Weight inner;

    public MatchViewNode(Weight inner) {
        super();
        this.inner = inner;
    }
}
