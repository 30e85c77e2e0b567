/*
 * Border variant that holds one Outline value, fixed at construction.
 */
package app.ui.model;

public final class OutlineBorder extends Border {
    public final Outline inner;

    public OutlineBorder(Outline inner) {
        super();
        this.inner = inner;
    }
}
