/*
 * Base of five size variants, from percent to auto. hash() checks them in order, adds 31 times the
 * variant's position to its inner hash, and caches the result.
 */
package app.ui.model;

public abstract class SizeBase implements core.Hashable {
    public Integer cachedHash;

    // Computed once: the wrapped value's hash plus an offset per variant.
    public final int hash() {
        Integer cached = this.cachedHash;
        if (cached != null) {
            return cached.intValue();
        } else {
            int sum;
            // For example, a PixelsSizeBase with inner hash 7 gives 100, and an AutoSizeBase adds
            // 155. An unlisted subclass throws.
            if (this instanceof PercentSizeBase) sum = ((PercentSizeBase) this).inner.hash() + 31;
            else if (this instanceof WeightSizeBase) sum = ((WeightSizeBase) this).inner.hash() + 62;
            else if (this instanceof PixelsSizeBase) sum = ((PixelsSizeBase) this).inner.hash() + 93;
            else if (this instanceof SpanSizeBase) sum = ((SpanSizeBase) this).inner.hash() + 124;
            else if (this instanceof AutoSizeBase) sum = ((AutoSizeBase) this).inner.hash() + 155;
            else throw new androidx.fragment.app.y_2(13);
            // Once stored, later calls return here without calling the inner hash again.
            this.cachedHash = sum;
            return sum;
        }
    }
}
