/*
 * Anchor variant that holds one Dock value, set once at construction.
 */
package app.ui.model;

public final class DockAnchor extends Anchor {
    public final Dock inner;

    public DockAnchor(Dock inner) {
        super();
        this.inner = inner;
    }
}
