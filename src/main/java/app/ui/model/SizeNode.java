/*
 * Base of the ratio and fixed size variants. It hashes as the inner hash plus 31 or 62, cached
 * after the first call.
 */
package app.ui.model;

public abstract class SizeNode implements core.Hashable {
    public Integer cachedHash;

    // Computed once: the wrapped value's hash plus an offset per variant.
    public final int hash() {
        Integer cached = this.cachedHash;
        if (cached != null) {
            return cached.intValue();
        } else {
            int sum;
            // For example, a FixedSize whose measure hashes to 1 gives 63. An unlisted subclass
            // throws.
            if (this instanceof RatioSize) sum = ((RatioSize) this).inner.hash() + 31;
            else if (this instanceof FixedSize) sum = ((FixedSize) this).inner.hash() + 62;
            else throw new androidx.fragment.app.y_2(13);
            this.cachedHash = sum;
            return sum;
        }
    }
}
