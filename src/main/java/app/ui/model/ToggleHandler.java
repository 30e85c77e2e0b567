/*
 * Handler variant that holds one Toggle value, fixed at construction.
 */
package app.ui.model;

public final class ToggleHandler extends Handler {
    public final Toggle inner;

    public ToggleHandler(Toggle inner) {
        super();
        this.inner = inner;
    }
}
