// Stand-in for DivKit's IndicatorParams.Style.
package qm;
import ds.ItemShape;
public final class IndicatorStyle {
    public final int animation;
    public final ItemShape active, inactive, minimum;
    public final Arrangement arrangement;
    public IndicatorStyle(int animation, ItemShape active, ItemShape inactive, ItemShape minimum, Arrangement arrangement) {
        this.animation = animation;
        this.active = active;
        this.inactive = inactive;
        this.minimum = minimum;
        this.arrangement = arrangement;
    }
}
