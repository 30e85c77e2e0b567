/*
 * SpacingNode variant holding a FlexMeasure; it hashes as that hash plus 31.
 */
package app.ui.model;

public final class FlexSpacing extends SpacingNode {
    public final FlexMeasure inner;

    public FlexSpacing(FlexMeasure inner) {
        super();
        this.inner = inner;
    }
}
