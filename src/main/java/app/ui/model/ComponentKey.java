/*
 * Combines four values into a hash key whose hash adds up their hashCode results, with a null part
 * counting as zero. The sum is worked out on the first hash() call and stored in cachedHash, so
 * later calls skip the work.
 */
package app.ui.model;

public final class ComponentKey implements core.Hashable {
    public Integer cachedHash;
    /**
     * Shared constants, created once with the indexes 1 to 4.
     */
    public static final IndexedFunction ONE = new IndexedFunction(1);
    public static final IndexedFunction TWO = new IndexedFunction(2);
    public static final IndexedFunction THREE = new IndexedFunction(3);
    public static final IndexedFunction FOUR = new IndexedFunction(4);
    public final values.Value first;
    public final values.Value second;
    public final values.Value third;
    public final values.Value fourth;

    public ComponentKey(values.Value first, values.Value second, values.Value third, values.Value fourth) {
        super();
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    // Sum of the parts' hashes, computed once and cached.
    public final int hash() {
        Integer cached = this.cachedHash;
        if (cached != null) {
            return cached.intValue();
        } else {
            values.Value first = this.first;
            // Addition ignores order, so swapping first and second gives the same hash. For
            // example, parts hashing to 3, null, 5 and 7 give 15.
            int sum = first != null ? first.hashCode() : 0;
            values.Value second = this.second;
            if (second != null) sum += second.hashCode();
            values.Value third = this.third;
            if (third != null) sum += third.hashCode();
            values.Value fourth = this.fourth;
            sum += fourth != null ? fourth.hashCode() : 0;
            // The int sum wraps on overflow. A non-null cachedHash marks the hash as done.
            this.cachedHash = sum;
            return sum;
        }
    }
}
