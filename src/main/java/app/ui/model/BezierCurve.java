/*
 * Curve variant that holds one Bezier value, set once at construction.
 */
package app.ui.model;

public final class BezierCurve extends Curve {
    public final Bezier inner;

    public BezierCurve(Bezier inner) {
        super();
        this.inner = inner;
    }
}
