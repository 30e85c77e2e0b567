package app.ui.model;

/**
 * Holds a radius as a FixedMeasure, which is final and so never reassigned.
 */
public final class Circle {
    public final FixedMeasure radius;

    public Circle(FixedMeasure radius) {
        super();
        this.radius = radius;
    }
}
