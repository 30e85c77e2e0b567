/*
 * Shape variant that holds one Circle value, set once at construction.
 */
package app.ui.model;

public final class CircleShape extends Shape {
    public final Circle inner;

    public CircleShape(Circle inner) {
        super();
        this.inner = inner;
    }
}
