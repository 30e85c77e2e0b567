/*
 * Base of six view node variants. hash() checks them in order, adds 31 times the variant's
 * position (31 up to 186) to its inner hash, and caches the sum.
 */
package app.ui.model;

public abstract class ViewNode implements core.Hashable {
    public Integer cachedHash;

    // Computed once: the wrapped value's hash plus an offset per variant.
    public final int hash() {
        Integer cached = this.cachedHash;
        if (cached != null) {
            return cached.intValue();
        } else {
            int sum;
            // A FlexViewNode whose FlexMeasure hashes to 4 gives 97, while a FixedViewNode with
            // the same inner hash gives 128. An unlisted subclass throws.
            if (this instanceof LeafViewNode) sum = ((LeafViewNode) this).inner.hash() + 31;
            else if (this instanceof StackViewNode) sum = ((StackViewNode) this).inner.hash() + 62;
            else if (this instanceof FlexViewNode) sum = ((FlexViewNode) this).inner.hash() + 93;
            else if (this instanceof FixedViewNode) sum = ((FixedViewNode) this).inner.hash() + 124;
            else if (this instanceof WrapViewNode) sum = ((WrapViewNode) this).inner.hash() + 155;
            else if (this instanceof MatchViewNode) sum = ((MatchViewNode) this).inner.hash() + 186;
            else throw new androidx.fragment.app.y_2(13);
            // Once stored, later calls return without calling the inner hash again.
            this.cachedHash = sum;
            return sum;
        }
    }
}
