/*
 * Base of the columns and rows grid variants. It hashes as the inner hash plus 31 or 62, cached
 * after the first call.
 */
package app.ui.model;

public abstract class GridBase implements core.Hashable {
    public Integer cachedHash;

    // Computed once: the wrapped value's hash plus an offset per variant.
    public final int hash() {
        Integer cached = this.cachedHash;
        if (cached != null) {
            return cached.intValue();
        } else {
            int sum;
            // For example, a RowsGrid whose Rows hashes to 8 gives 70. An unlisted subclass throws
            // instead of hashing.
            if (this instanceof ColumnsGrid) sum = ((ColumnsGrid) this).inner.hash() + 31;
            else if (this instanceof RowsGrid) sum = ((RowsGrid) this).inner.hash() + 62;
            else throw new androidx.fragment.app.y_2(13);
            this.cachedHash = sum;
            return sum;
        }
    }
}
