/*
 * Handler variant that holds one Switch value, set once at construction.
 */
package app.ui.model;

public final class SwitchHandler extends Handler {
    public final Switch inner;

    public SwitchHandler(Switch inner) {
        super();
        this.inner = inner;
    }
}
