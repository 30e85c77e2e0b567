/*
 * Block variant that holds one Card value, fixed at construction.
 */
package app.ui.model;

public final class CardBlock extends Block {
    public final Card inner;

    public CardBlock(Card inner) {
        super();
        this.inner = inner;
    }
}
