/*
 * Fill variant that holds one SolidColor value, fixed at construction.
 */
package app.ui.model;

public final class SolidColorFill extends Fill {
    public final SolidColor inner;

    public SolidColorFill(SolidColor inner) {
        super();
        this.inner = inner;
    }
}
