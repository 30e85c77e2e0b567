/*
 * Pattern variant that holds one Dots value, fixed when the object is built.
 */
package app.ui.model;

public final class DotsPattern extends Pattern {
    public final Dots inner;

    public DotsPattern(Dots inner) {
        super();
        this.inner = inner;
    }
}
