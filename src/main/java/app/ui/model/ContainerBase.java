/*
 * Base of the Box, Flow and Stack container variants. hash() and inner() both find the variant
 * with instanceof checks, in the same order, and read its inner field. The hash is cached after
 * the first call.
 */
package app.ui.model;

public abstract class ContainerBase implements core.Hashable {
    public Integer cachedHash;

    // Computed once: the wrapped value's hash plus an offset per variant.
    public final int hash() {
        Integer cached = this.cachedHash;
        if (cached != null) {
            return cached.intValue();
        } else {
            int sum;
            // Offsets 31, 62 and 93 keep variants with equal inner hashes apart. A Box whose inner
            // hashes to 10 gives 41; a Flow gives 72.
            if (this instanceof BoxContainer) sum = ((BoxContainer) this).inner.hash() + 31;
            else if (this instanceof FlowContainer) sum = ((FlowContainer) this).inner.hash() + 62;
            else if (this instanceof StackContainer) sum = ((StackContainer) this).inner.hash() + 93;
            else throw new androidx.fragment.app.y_2(13);
            this.cachedHash = sum;
            return sum;
        }
    }

    public final Object inner() {
        Object inner;
        // Returns the wrapped object typed as Object. A subclass outside the three listed reaches
        // the throw.
        if (this instanceof BoxContainer) inner = ((BoxContainer) this).inner;
        else if (this instanceof FlowContainer) inner = ((FlowContainer) this).inner;
        else if (this instanceof StackContainer) inner = ((StackContainer) this).inner;
        else throw new androidx.fragment.app.y_2(13);
        return inner;
    }
}
