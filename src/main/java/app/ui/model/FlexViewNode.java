/*
 * ViewNode variant holding a FlexMeasure; it hashes as that hash plus 93.
 */
package app.ui.model;

public final class FlexViewNode extends ViewNode {
    public final FlexMeasure inner;

    public FlexViewNode(FlexMeasure inner) {
        super();
        this.inner = inner;
    }
}
