package app.ui.model;

/**
 * Instances carry no fields, so any two hash alike.
 */
public final class EdgeHashKey implements core.Hashable {
    public Integer cachedHash;

    // Has no state, so the hash is that of the class itself.
    public final int hash() {
        Integer cached = this.cachedHash;
        if (cached != null) {
            return cached.intValue();
        } else {
            // Identity-based, so it is equal for all instances but may change between runs.
            int hash = EdgeHashKey.class.hashCode();
            this.cachedHash = hash;
            return hash;
        }
    }
}
