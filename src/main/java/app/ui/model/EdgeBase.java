/*
 * Base of the inset and fixed edge variants. It hashes as the wrapped value's hash plus 31 or 62
 * and caches the result.
 */
package app.ui.model;

public abstract class EdgeBase implements core.Hashable {
    public Integer cachedHash;

    // Computed once: the wrapped value's hash plus an offset per variant.
    public final int hash() {
        Integer cached = this.cachedHash;
        if (cached != null) {
            return cached.intValue();
        } else {
            int sum;
            // For example, an InsetEdgeBase whose inner hashes to 5 gives 36. Any other subclass
            // throws.
            if (this instanceof InsetEdgeBase) sum = ((InsetEdgeBase) this).inner.hash() + 31;
            else if (this instanceof FixedEdgeBase) sum = ((FixedEdgeBase) this).inner.hash() + 62;
            else throw new androidx.fragment.app.y_2(13);
            this.cachedHash = sum;
            return sum;
        }
    }
}
