/*
 * Offset variant that holds one Distance value for the start side.
 */
package app.ui.model;

public final class StartOffset extends Offset {
    public final Distance inner;

    public StartOffset(Distance inner) {
        super();
        this.inner = inner;
    }
}
