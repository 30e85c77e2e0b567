/*
 * Pairs a FixedMeasure spacing with a Long-valued maxVisibleItems expression; both fields are
 * final once constructed.
 */
package app.ui.model;

public final class Stretch {
    public final FixedMeasure spacing;
    public final ym.Expression<Long> maxVisibleItems;

    public Stretch(FixedMeasure spacing, ym.Expression<Long> maxVisibleItems) {
        super();
        this.spacing = spacing;
        this.maxVisibleItems = maxVisibleItems;
    }
}
