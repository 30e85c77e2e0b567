/*
 * Holds one FixedMeasure size, final and set by the constructor.
 */
package app.ui.model;

public final class Spacing {
    public final FixedMeasure size;

    public Spacing(FixedMeasure size) {
        super();
        this.size = size;
    }
}
