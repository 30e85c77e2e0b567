/*
 * Effect variant that holds one Rotation value, set once at construction.
 */
package app.ui.model;

public final class RotationEffect extends Effect {
    public final Rotation inner;

    public RotationEffect(Rotation inner) {
        super();
        this.inner = inner;
    }
}
