/*
 * SizeBase variant holding an Auto value; it hashes as Auto's hash plus 155.
 */
package app.ui.model;

public final class AutoSizeBase extends SizeBase {
    public final Auto inner;

    public AutoSizeBase(Auto inner) {
        super();
        this.inner = inner;
    }
}
