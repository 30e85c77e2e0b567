/*
 * Block variant that holds one Sheet value, set once at construction.
 */
package app.ui.model;

public final class SheetBlock extends Block {
    public final Sheet inner;

    public SheetBlock(Sheet inner) {
        super();
        this.inner = inner;
    }
}
