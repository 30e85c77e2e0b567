/*
 * ViewNode variant holding a FixedMeasure; it hashes as that hash plus 124.
 */
package app.ui.model;

public final class FixedViewNode extends ViewNode {
    public final FixedMeasure inner;

    public FixedViewNode(FixedMeasure inner) {
        super();
        this.inner = inner;
    }
}
