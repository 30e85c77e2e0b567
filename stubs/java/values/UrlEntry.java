// Stand-in for DivKit's StoredValue.UrlStoredValue.
package values;
public final class UrlEntry extends StoredEntry {
    private final String value;
    public UrlEntry(String name, String value) { super(name); this.value = value; }
    public String getValue() { return value; }
}
