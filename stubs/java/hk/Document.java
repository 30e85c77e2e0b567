// Stand-in for an indexed document: entries with values and flags.
package hk;
public class Document {
    public final int[] values;
    public final boolean[] flags;
    public Document(int[] values, boolean[] flags) {
        this.values = values;
        this.flags = flags;
    }
    public boolean isFlagged(int i) { return flags[i]; }
    public int resolve(int i) { return values[i]; }
}
