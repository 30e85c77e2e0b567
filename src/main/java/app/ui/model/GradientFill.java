/*
 * Fill variant that holds one Gradient value, fixed at construction.
 */
package app.ui.model;

public final class GradientFill extends Fill {
    public final Gradient inner;

    public GradientFill(Gradient inner) {
        super();
        this.inner = inner;
    }
}
