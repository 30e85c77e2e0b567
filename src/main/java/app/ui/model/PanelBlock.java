/*
 * Block variant that holds one Panel value, set once at construction.
 */
package app.ui.model;

public final class PanelBlock extends Block {
    public final Panel inner;

    public PanelBlock(Panel inner) {
        super();
        this.inner = inner;
    }
}
