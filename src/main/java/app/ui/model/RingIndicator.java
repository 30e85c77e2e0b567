/*
 * Indicator variant that holds one Ring value, fixed at construction.
 */
package app.ui.model;

public final class RingIndicator extends Indicator {
    public final Ring inner;

    public RingIndicator(Ring inner) {
        super();
        this.inner = inner;
    }
}
