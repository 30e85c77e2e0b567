/*
 * Immutable pair of a name string and a double value, both set at construction.
 */
package app.ui.model;

public final class DoubleValue implements core.Hashable {
    public final String name;
    public final double value;

    public DoubleValue(String name, double value) {
        super();
        this.name = name;
        this.value = value;
    }
}
