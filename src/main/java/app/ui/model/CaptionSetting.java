/*
 * Setting variant that holds one Caption value, set once at construction.
 */
package app.ui.model;

public final class CaptionSetting extends Setting {
    public final Caption inner;

    public CaptionSetting(Caption inner) {
        super();
        this.inner = inner;
    }
}
