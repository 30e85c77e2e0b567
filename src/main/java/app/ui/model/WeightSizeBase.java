/*
 * SizeBase variant holding a Weight; it hashes as Weight's hash plus 62.
 */
package app.ui.model;

public final class WeightSizeBase extends SizeBase {
    public final Weight inner;

    public WeightSizeBase(Weight inner) {
        super();
        this.inner = inner;
    }
}
