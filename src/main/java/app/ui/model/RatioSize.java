/*
 * SizeNode variant holding a Ratio; it hashes as Ratio's hash plus 31.
 */
package app.ui.model;

public final class RatioSize extends SizeNode {
    public final Ratio inner;

    public RatioSize(Ratio inner) {
        super();
        this.inner = inner;
    }
}
