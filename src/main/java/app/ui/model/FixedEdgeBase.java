/*
 * EdgeBase variant holding a FixedMeasure; it hashes as that hash plus 62.
 */
package app.ui.model;

public final class FixedEdgeBase extends EdgeBase {
    public final FixedMeasure inner;

    public FixedEdgeBase(FixedMeasure inner) {
        super();
        this.inner = inner;
    }
}
