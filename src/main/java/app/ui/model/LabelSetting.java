/*
 * Setting variant that holds one Label value, set once at construction.
 */
package app.ui.model;

public final class LabelSetting extends Setting {
    public final Label inner;

    public LabelSetting(Label inner) {
        super();
        this.inner = inner;
    }
}
