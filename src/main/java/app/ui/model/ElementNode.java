/*
 * Base of eight element variants, from header to popup. hash() checks them in order and adds 31
 * times the variant's position to its inner hash, then caches the sum in cachedHash.
 */
package app.ui.model;

public abstract class ElementNode implements core.Hashable {
    public Integer cachedHash;

    // Computed once: the wrapped value's hash plus an offset per variant.
    public final int hash() {
        Integer cached = this.cachedHash;
        if (cached != null) {
            return cached.intValue();
        } else {
            int sum;
            // Positions run from 1 to 8, so offsets run from 31 to 248. A DialogElement with inner
            // hash 2 gives 219. Sums can wrap on int overflow, and an unlisted subclass throws.
            if (this instanceof HeaderElement) sum = ((HeaderElement) this).inner.hash() + 31;
            else if (this instanceof BodyElement) sum = ((BodyElement) this).inner.hash() + 62;
            else if (this instanceof FooterElement) sum = ((FooterElement) this).inner.hash() + 93;
            else if (this instanceof SidebarElement) sum = ((SidebarElement) this).inner.hash() + 124;
            else if (this instanceof ToolbarElement) sum = ((ToolbarElement) this).inner.hash() + 155;
            else if (this instanceof MenuElement) sum = ((MenuElement) this).inner.hash() + 186;
            else if (this instanceof DialogElement) sum = ((DialogElement) this).inner.hash() + 217;
            else if (this instanceof PopupElement) sum = ((PopupElement) this).inner.hash() + 248;
            else throw new androidx.fragment.app.y_2(13);
            this.cachedHash = sum;
            return sum;
        }
    }
}
