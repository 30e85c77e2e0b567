/*
 * Block variant that holds one Frame value, fixed at construction.
 */
package app.ui.model;

public final class FrameBlock extends Block {
    public final Frame inner;

    public FrameBlock(Frame inner) {
        super();
        this.inner = inner;
    }
}
