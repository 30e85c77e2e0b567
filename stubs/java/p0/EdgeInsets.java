// Stand-in for AndroidX graphics Insets.
package p0;
/**
 * Unlike AndroidX Insets, this stub has no equals or hashCode.
 */
public final class EdgeInsets {
    public final int left, top, right, bottom;
    public EdgeInsets(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }
    @Override
    public String toString() {
        return "Insets{left=" + left + ", top=" + top + ", right=" + right + ", bottom=" + bottom + "}";
    }
}
