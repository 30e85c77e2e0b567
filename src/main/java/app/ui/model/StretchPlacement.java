/*
 * ItemPlacement subtype carrying one Stretch, assigned once at construction.
 */
package app.ui.model;

public final class StretchPlacement extends ItemPlacement {
    public final Stretch stretch;

    public StretchPlacement(Stretch stretch) {
        super();
        this.stretch = stretch;
    }
}
