/*
 * Effect variant that holds one Blur value, fixed when the object is built.
 */
package app.ui.model;

public final class BlurEffect extends Effect {
    public final Blur inner;

    public BlurEffect(Blur inner) {
        super();
        this.inner = inner;
    }
}
