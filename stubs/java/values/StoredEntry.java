// Stand-in for DivKit's StoredValue: a named stored value.
package values;
public abstract class StoredEntry {
    private final String name;
    StoredEntry(String name) { this.name = name; }
    public String getName() { return name; }
}
