// Stand-in for DivKit's DivDataTag: a layout data id.
package datatags;
public final class DataTag {
    public final String id;
    public DataTag(String id) { this.id = id; }
}
