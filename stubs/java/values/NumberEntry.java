// Stand-in for DivKit's StoredValue.DoubleStoredValue.
package values;
public final class NumberEntry extends StoredEntry {
    private final double value;
    public NumberEntry(String name, double value) { super(name); this.value = value; }
    public double getValue() { return value; }
}
