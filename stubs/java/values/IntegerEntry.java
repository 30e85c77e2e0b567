// Stand-in for DivKit's StoredValue.IntegerStoredValue.
package values;
public final class IntegerEntry extends StoredEntry {
    private final long value;
    public IntegerEntry(String name, long value) { super(name); this.value = value; }
    public long getValue() { return value; }
}
