// Stand-in for DivKit's ItemPlacement.Default: a fixed spacing.
package qm;
public final class FixedArrangement extends Arrangement {
    public final float spacing;
    public FixedArrangement(float spacing) {
        this.spacing = spacing;
    }
}
