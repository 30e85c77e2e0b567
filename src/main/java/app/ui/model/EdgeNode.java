/*
 * Base of the fixed and hash-key edge variants. It hashes as the inner hash plus 31 or 62, cached
 * after the first call.
 */
package app.ui.model;

public abstract class EdgeNode implements core.Hashable {
    public Integer cachedHash;

    // Computed once: the wrapped value's hash plus an offset per variant.
    public final int hash() {
        Integer cached = this.cachedHash;
        if (cached != null) {
            return cached.intValue();
        } else {
            int sum;
            // A HashKeyEdge hashes to EdgeHashKey's class hash plus 62, so every HashKeyEdge
            // hashes alike. Any other subclass throws.
            if (this instanceof FixedEdge) sum = ((FixedEdge) this).inner.hash() + 31;
            else if (this instanceof HashKeyEdge) sum = ((HashKeyEdge) this).inner.hash() + 62;
            else throw new androidx.fragment.app.y_2(13);
            this.cachedHash = sum;
            return sum;
        }
    }
}
