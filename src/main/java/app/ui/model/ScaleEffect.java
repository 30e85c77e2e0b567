/*
 * Effect variant that holds one Scale value, set once at construction.
 */
package app.ui.model;

public final class ScaleEffect extends Effect {
    public final Scale inner;

    public ScaleEffect(Scale inner) {
        super();
        this.inner = inner;
    }
}
