/*
 * Pairs a value expression with a unit expression and caches their combined hash on the first
 * call. Both parts are final, so the cached sum never goes stale.
 */
package app.ui.model;

public final class FixedMeasure implements core.Hashable {
    public Integer cachedHash;
    public final ym.Expression<Long> value;
    public final ym.Expression<SizeUnit> unit;

    public FixedMeasure(ym.Expression<Long> value, ym.Expression<SizeUnit> unit) {
        super();
        this.value = value;
        this.unit = unit;
    }

    // Sum of the parts' hashes, computed once; a null part adds 0.
    public final int hash() {
        Integer cached = this.cachedHash;
        if (cached != null) {
            return cached.intValue();
        } else {
            // For example, part hashes 7 and 5 give 12; int addition wraps around on overflow.
            int sum = value != null ? value.hashCode() : 0;
            if (unit != null) sum += unit.hashCode();
            this.cachedHash = sum;
            return sum;
        }
    }
}
