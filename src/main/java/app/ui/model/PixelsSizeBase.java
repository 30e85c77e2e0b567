/*
 * SizeBase variant holding Pixels; it hashes as Pixels' hash plus 93.
 */
package app.ui.model;

public final class PixelsSizeBase extends SizeBase {
    public final Pixels inner;

    public PixelsSizeBase(Pixels inner) {
        super();
        this.inner = inner;
    }
}
