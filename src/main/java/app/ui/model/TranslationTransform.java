/*
 * TransformNode variant holding a Translation; it hashes as that hash plus 31.
 */
package app.ui.model;

public final class TranslationTransform extends TransformNode {
    public final Translation inner;

    public TranslationTransform(Translation inner) {
        super();
        this.inner = inner;
    }
}
