/*
 * EdgeNode variant holding a FixedMeasure; it hashes as that hash plus 31.
 */
package app.ui.model;

public final class FixedEdge extends EdgeNode {
    public final FixedMeasure inner;

    public FixedEdge(FixedMeasure inner) {
        super();
        this.inner = inner;
    }
}
