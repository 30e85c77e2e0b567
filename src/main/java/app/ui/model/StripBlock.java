/*
 * Block variant that holds one Strip value, fixed at construction.
 */
package app.ui.model;

public final class StripBlock extends Block {
    public final Strip inner;

    public StripBlock(Strip inner) {
        super();
        this.inner = inner;
    }
}
