// Stand-in for DivKit's StoredValue.BooleanStoredValue.
package values;
public final class BooleanEntry extends StoredEntry {
    private final boolean value;
    public BooleanEntry(String name, boolean value) { super(name); this.value = value; }
    public boolean getValue() { return value; }
}
