/*
 * SpacingNode variant holding a Gap; it hashes as Gap's hash plus 62.
 */
package app.ui.model;

public final class GapSpacing extends SpacingNode {
    public final Gap inner;

    public GapSpacing(Gap inner) {
        super();
        this.inner = inner;
    }
}
