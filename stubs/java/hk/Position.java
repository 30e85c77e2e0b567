// Stand-in for a document position: an index from the start, or from the end when negative.
package hk;
public class Position {
    public final int index;
    public Position(int index) { this.index = index; }
    public int locate(Document d) { return index < 0 ? d.values.length + index : index; }
}
