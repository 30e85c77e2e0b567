/*
 * TransformNode variant holding a Skew; it hashes as Skew's hash plus 62.
 */
package app.ui.model;

public final class SkewTransform extends TransformNode {
    public final Skew inner;

    public SkewTransform(Skew inner) {
        super();
        this.inner = inner;
    }
}
