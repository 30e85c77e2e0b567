/*
 * EdgeBase variant holding an Inset; it hashes as Inset's hash plus 31.
 */
package app.ui.model;

public final class InsetEdgeBase extends EdgeBase {
    public final Inset inner;

    public InsetEdgeBase(Inset inner) {
        super();
        this.inner = inner;
    }
}
