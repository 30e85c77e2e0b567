/*
 * Handler variant that holds one Gauge value, set once at construction.
 */
package app.ui.model;

public final class GaugeHandler extends Handler {
    public final Gauge inner;

    public GaugeHandler(Gauge inner) {
        super();
        this.inner = inner;
    }
}
