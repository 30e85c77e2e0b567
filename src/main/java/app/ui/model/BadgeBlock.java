/*
 * Block variant that holds one Badge value, fixed when the object is built.
 */
package app.ui.model;

public final class BadgeBlock extends Block {
    public final Badge inner;

    public BadgeBlock(Badge inner) {
        super();
        this.inner = inner;
    }
}
