/*
 * Effect variant that holds one Shadow value, fixed at construction.
 */
package app.ui.model;

public final class ShadowEffect extends Effect {
    public final Shadow inner;

    public ShadowEffect(Shadow inner) {
        super();
        this.inner = inner;
    }
}
