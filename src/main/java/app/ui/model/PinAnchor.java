/*
 * Anchor variant that holds one Pin value, fixed at construction.
 */
package app.ui.model;

public final class PinAnchor extends Anchor {
    public final Pin inner;

    public PinAnchor(Pin inner) {
        super();
        this.inner = inner;
    }
}
