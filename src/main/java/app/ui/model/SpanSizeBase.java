/*
 * SizeBase variant holding a Span; it hashes as Span's hash plus 124.
 */
package app.ui.model;

public final class SpanSizeBase extends SizeBase {
    public final Span inner;

    public SpanSizeBase(Span inner) {
        super();
        this.inner = inner;
    }
}
