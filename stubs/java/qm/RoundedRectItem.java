// Stand-in for DivKit's IndicatorParams.Shape.RoundedRect.
package qm;
public final class RoundedRectItem extends ds.ItemShape {
    public static final class Size {
        public final float width, height, cornerRadius;
        public Size(float width, float height, float cornerRadius) {
            this.width = width;
            this.height = height;
            this.cornerRadius = cornerRadius;
        }
    }
    public final int color;
    public final Size size;
    public final Float strokeWidth;
    public final Integer strokeColor;
    public RoundedRectItem(int color, Size size, Float strokeWidth, Integer strokeColor) {
        this.color = color;
        this.size = size;
        this.strokeWidth = strokeWidth;
        this.strokeColor = strokeColor;
    }
}
