/*
 * Block variant that holds one Pane value, fixed at construction.
 */
package app.ui.model;

public final class PaneBlock extends Block {
    public final Pane inner;

    public PaneBlock(Pane inner) {
        super();
        this.inner = inner;
    }
}
