/*
 * Shape variant that holds one RoundedRect value, fixed at construction.
 */
package app.ui.model;

public final class RoundedRectShape extends Shape {
    public final RoundedRect inner;

    public RoundedRectShape(RoundedRect inner) {
        super();
        this.inner = inner;
    }
}
