/*
 * Pattern variant that holds one Lines value, fixed at construction.
 */
package app.ui.model;

public final class LinesPattern extends Pattern {
    public final Lines inner;

    public LinesPattern(Lines inner) {
        super();
        this.inner = inner;
    }
}
