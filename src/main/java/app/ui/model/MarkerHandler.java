/*
 * Handler variant that holds one Marker value, set once at construction.
 */
package app.ui.model;

public final class MarkerHandler extends Handler {
    public final Marker inner;

    public MarkerHandler(Marker inner) {
        super();
        this.inner = inner;
    }
}
