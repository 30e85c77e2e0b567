package app.ui.model;

public final class RoundedRect {
    public FixedMeasure width;
    public FixedMeasure height;
    public FixedMeasure radius;
    // Null color: the caller's default applies; null stroke: none.
    public ym.Expression<Integer> color;
    public Stroke stroke;
}
