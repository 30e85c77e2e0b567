/*
 * Indicator variant that holds one Bar value, fixed at construction.
 */
package app.ui.model;

public final class BarIndicator extends Indicator {
    public final Bar inner;

    public BarIndicator(Bar inner) {
        super();
        this.inner = inner;
    }
}
