package app.ui.model;

// Parent of BarIndicator and RingIndicator, and the indicator's style data.
public abstract class Indicator {
    public ym.Expression<Double> activeScale;
    public ym.Expression<Double> minimumScale;
    public ym.Expression<Integer> activeColor;
    public ym.Expression<Integer> inactiveColor;
    public RoundedRect activeShape;
    public RoundedRect inactiveShape;
    public RoundedRect minimumShape;
    public Shape shape;
    public ym.Expression<Animation> animation;
    // Null: items sit spacing apart.
    public ItemPlacement placement;
    public FixedMeasure spacing;
}
