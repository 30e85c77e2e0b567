/*
 * Offset variant that holds one Distance value for the end side.
 */
package app.ui.model;

public final class EndOffset extends Offset {
    public final Distance inner;

    public EndOffset(Distance inner) {
        super();
        this.inner = inner;
    }
}
