/*
 * Layer variant that holds one Backdrop value, set once at construction.
 */
package app.ui.model;

public final class BackdropLayer extends Layer {
    public final Backdrop inner;

    public BackdropLayer(Backdrop inner) {
        super();
        this.inner = inner;
    }
}
