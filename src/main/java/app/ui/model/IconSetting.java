/*
 * Setting variant that holds one Icon value, fixed at construction.
 */
package app.ui.model;

public final class IconSetting extends Setting {
    public final Icon inner;

    public IconSetting(Icon inner) {
        super();
        this.inner = inner;
    }
}
