/*
 * Layer variant that holds one Overlay value, set once at construction.
 */
package app.ui.model;

public final class OverlayLayer extends Layer {
    public final Overlay inner;

    public OverlayLayer(Overlay inner) {
        super();
        this.inner = inner;
    }
}
