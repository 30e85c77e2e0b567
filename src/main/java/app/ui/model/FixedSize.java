/*
 * SizeNode variant holding a FixedMeasure; it hashes as that hash plus 62.
 */
package app.ui.model;

public final class FixedSize extends SizeNode {
    public final FixedMeasure inner;

    public FixedSize(FixedMeasure inner) {
        super();
        this.inner = inner;
    }
}
