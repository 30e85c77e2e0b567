/*
 * Block variant that holds one Slot value, set once at construction.
 */
package app.ui.model;

public final class SlotBlock extends Block {
    public final Slot inner;

    public SlotBlock(Slot inner) {
        super();
        this.inner = inner;
    }
}
