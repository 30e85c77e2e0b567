// Stand-in for DivKit's StoredValue.ColorStoredValue (an ARGB int).
package values;
public final class ColorEntry extends StoredEntry {
    private final int value;
    public ColorEntry(String name, int value) { super(name); this.value = value; }
    public int getValue() { return value; }
}
