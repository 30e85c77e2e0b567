/*
 * Handler variant that holds one Counter value, set once at construction.
 */
package app.ui.model;

public final class CounterHandler extends Handler {
    public final Counter inner;

    public CounterHandler(Counter inner) {
        super();
        this.inner = inner;
    }
}
