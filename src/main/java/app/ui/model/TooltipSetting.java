/*
 * Setting variant that holds one Tooltip value, set once at construction.
 */
package app.ui.model;

public final class TooltipSetting extends Setting {
    public final Tooltip inner;

    public TooltipSetting(Tooltip inner) {
        super();
        this.inner = inner;
    }
}
