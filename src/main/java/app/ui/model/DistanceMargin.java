/*
 * Margin variant that holds one Distance value, fixed at construction.
 */
package app.ui.model;

public final class DistanceMargin extends Margin {
    public final Distance inner;

    public DistanceMargin(Distance inner) {
        super();
        this.inner = inner;
    }
}
