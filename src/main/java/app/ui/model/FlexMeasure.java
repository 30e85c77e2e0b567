package app.ui.model;

public final class FlexMeasure implements core.Hashable {
    public Integer cachedHash;

    // No state, so the hash is that of the class.
    public final int hash() {
        Integer cached = this.cachedHash;
        if (cached != null) {
            return cached.intValue();
        } else {
            int hash = FlexMeasure.class.hashCode();
            this.cachedHash = hash;
            return hash;
        }
    }
}
