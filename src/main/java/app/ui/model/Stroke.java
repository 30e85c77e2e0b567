/*
 * Three mutable expression fields; no constructor sets them, so each starts null.
 */
package app.ui.model;

public final class Stroke {
    public ym.Expression<Long> width;
    public ym.Expression<SizeUnit> unit;
    public ym.Expression<Integer> color;
}
