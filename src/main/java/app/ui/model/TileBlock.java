/*
 * Block variant that holds one Tile value, fixed at construction.
 */
package app.ui.model;

public final class TileBlock extends Block {
    public final Tile inner;

    public TileBlock(Tile inner) {
        super();
        this.inner = inner;
    }
}
