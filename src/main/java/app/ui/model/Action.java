/*
 * Holds one boolean expression, isEnabled, which is fixed at construction.
 */
package app.ui.model;

public final class Action {
    public final ym.Expression<Boolean> isEnabled;

    public Action(ym.Expression<Boolean> isEnabled) {
        super();
        this.isEnabled = isEnabled;
    }
}
