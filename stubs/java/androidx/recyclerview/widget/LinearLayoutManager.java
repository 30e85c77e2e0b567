// Stand-in for AndroidX LinearLayoutManager: lays the RecyclerView out in one line and reports the visible positions.
package androidx.recyclerview.widget;

import android.content.Context;
import android.view.View;

public class LinearLayoutManager extends RecyclerView.LayoutManager {
    public static final int HORIZONTAL = 0, VERTICAL = 1;

    public LinearLayoutManager(Context context) {
    }

    // Reverse layout is not supported.
    public LinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        this.orientation = orientation;
    }

    public int findFirstVisibleItemPosition() {
        return visible(true);
    }

    public int findLastVisibleItemPosition() {
        return visible(false);
    }

    /**
     * Counts only the items at least partly on screen, whereas AndroidX counts every attached
     * child view, which can include ones kept off screen.
     */
    public int getChildCount() {
        int first = visible(true);
        return first < 0 ? 0 : visible(false) - first + 1;
    }

    int visible(boolean first) {
        boolean v = orientation == VERTICAL;
        int from = v ? view.getScrollY() : view.getScrollX(), to = from + (v ? view.getHeight() : view.getWidth());
        int found = RecyclerView.NO_POSITION;
        for (int i = 0; i < view.getChildCount(); i++) {
            View c = view.getChildAt(i);
            if ((v ? c.getBottom() : c.getRight()) > from && (v ? c.getTop() : c.getLeft()) < to) {
                if (first) return i;
                found = i;
            }
        }
        return found;
    }
}
