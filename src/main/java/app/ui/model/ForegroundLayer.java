/*
 * Layer variant that holds one Foreground value, set once at construction.
 */
package app.ui.model;

public final class ForegroundLayer extends Layer {
    public final Foreground inner;

    public ForegroundLayer(Foreground inner) {
        super();
        this.inner = inner;
    }
}
