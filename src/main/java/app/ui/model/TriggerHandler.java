/*
 * Handler variant that holds one Trigger value, set once at construction.
 */
package app.ui.model;

public final class TriggerHandler extends Handler {
    public final Trigger inner;

    public TriggerHandler(Trigger inner) {
        super();
        this.inner = inner;
    }
}
