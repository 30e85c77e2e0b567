/*
 * Effect variant that holds one Fade value, set once at construction.
 */
package app.ui.model;

public final class FadeEffect extends Effect {
    public final Fade inner;

    public FadeEffect(Fade inner) {
        super();
        this.inner = inner;
    }
}
