/*
 * Effect variant that holds one Alpha value, fixed at construction.
 */
package app.ui.model;

public final class AlphaNode extends Effect {
    public final Alpha inner;

    public AlphaNode(Alpha inner) {
        super();
        this.inner = inner;
    }
}
