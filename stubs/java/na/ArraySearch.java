// Stand-in for ExoPlayer's Util.binarySearchCeil/Floor over sorted longs.
package na;
public final class ArraySearch {
    // First index whose value is >= v (> v when not inclusive); the length when none.
    public static int ceilIndex(long[] a, long v, boolean inclusive) {
        int lo = 0, hi = a.length;
        while (lo < hi) {
            int m = (lo + hi) >>> 1;
            if (a[m] < v || (!inclusive && a[m] == v)) lo = m + 1;
            else hi = m;
        }
        return lo;
    }
    // Last index whose value is <= v (< v when not inclusive); -1 when none.
    public static int floorIndex(long[] a, long v, boolean inclusive) {
        int lo = 0, hi = a.length;
        while (lo < hi) {
            int m = (lo + hi) >>> 1;
            if (a[m] < v || (inclusive && a[m] == v)) lo = m + 1;
            else hi = m;
        }
        return lo - 1;
    }
}
