// Stand-in for DivKit's ItemPlacement.Stretch: spacing and the most items shown.
package qm;
public final class StretchArrangement extends Arrangement {
    public final float spacing;
    public final int maxVisible;
    public StretchArrangement(float spacing, int maxVisible) {
        this.spacing = spacing;
        this.maxVisible = maxVisible;
    }
}
