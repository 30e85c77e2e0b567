/*
 * SizeBase variant holding a Percent; it hashes as Percent's hash plus 31.
 */
package app.ui.model;

public final class PercentSizeBase extends SizeBase {
    public final Percent inner;

    public PercentSizeBase(Percent inner) {
        super();
        this.inner = inner;
    }
}
