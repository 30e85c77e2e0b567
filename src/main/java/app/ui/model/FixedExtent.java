/*
 * Extent variant that holds one FixedMeasure value, fixed at construction.
 */
package app.ui.model;

public final class FixedExtent extends Extent {
    public final FixedMeasure inner;

    public FixedExtent(FixedMeasure inner) {
        super();
        this.inner = inner;
    }
}
