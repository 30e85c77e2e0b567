/*
 * Block variant that holds one Shelf value, fixed at construction.
 */
package app.ui.model;

public final class ShelfBlock extends Block {
    public final Shelf inner;

    public ShelfBlock(Shelf inner) {
        super();
        this.inner = inner;
    }
}
