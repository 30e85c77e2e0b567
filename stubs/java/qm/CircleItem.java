// Stand-in for DivKit's IndicatorParams.Shape.Circle.
package qm;
public final class CircleItem extends ds.ItemShape {
    public final int color;
    public final CircleSize size;
    public CircleItem(int color, CircleSize size) {
        this.color = color;
        this.size = size;
    }
}
