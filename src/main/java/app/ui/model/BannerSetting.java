/*
 * Setting variant that holds one Banner value, set once at construction.
 */
package app.ui.model;

public final class BannerSetting extends Setting {
    public final Banner inner;

    public BannerSetting(Banner inner) {
        super();
        this.inner = inner;
    }
}
