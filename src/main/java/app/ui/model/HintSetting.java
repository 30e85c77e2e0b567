/*
 * Setting variant that holds one Hint value, set once at construction.
 */
package app.ui.model;

public final class HintSetting extends Setting {
    public final Hint inner;

    public HintSetting(Hint inner) {
        super();
        this.inner = inner;
    }
}
