// Stand-in for DivKit's StoredValue.StringStoredValue.
package values;
public final class StringEntry extends StoredEntry {
    private final String value;
    public StringEntry(String name, String value) { super(name); this.value = value; }
    public String getValue() { return value; }
}
