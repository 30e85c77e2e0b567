// Stand-in for an indexed-document helper: the first unflagged entry from an index on.
package dk;
import hk.Document;
public final class Documents {
    public static int resolveNext(Document d, int index) {
        while (index < d.flags.length && d.isFlagged(index)) index++;
        return index < d.flags.length ? d.resolve(index) : -1;
    }
}
