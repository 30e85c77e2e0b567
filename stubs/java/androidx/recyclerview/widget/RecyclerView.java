// Stand-in for AndroidX RecyclerView: a scrolling ViewGroup that shows every item of its adapter in lines (no recycling).
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import java.util.ArrayList;

public class RecyclerView extends ViewGroup {
    public static final int NO_POSITION = -1;

    public abstract static class ViewHolder {
        public final View itemView;
        int position = NO_POSITION;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }

        public final int getAdapterPosition() {
            return position;
        }

        public final int getAbsoluteAdapterPosition() {
            return position;
        }
    }

    public abstract static class Adapter<VH extends ViewHolder> {
        RecyclerView view;

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract int getItemCount();

        public int getItemViewType(int position) {
            return 0;
        }

        /**
         * AndroidX rebinds the existing holders, but here every child is removed and a new holder
         * is created and bound for each item.
         */
        public final void notifyDataSetChanged() {
            if (view != null) view.populate();
        }
    }

    public abstract static class LayoutManager {
        RecyclerView view;
        int orientation = 1, span = 1;

        public int getItemCount() {
            return view.adapter == null ? 0 : view.adapter.getItemCount();
        }
    }

    public abstract static class OnScrollListener {
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        }

        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        }
    }

    public abstract static class ItemAnimator {
    }

    Adapter<ViewHolder> adapter;
    LayoutManager layout;
    final ArrayList<ViewHolder> holders = new ArrayList<>();
    final ArrayList<OnScrollListener> listeners = new ArrayList<>();
    int extent;
    int[] shown = {NO_POSITION, NO_POSITION};
    float last;
    boolean dragging;

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @SuppressWarnings("unchecked")
    public void setAdapter(Adapter<?> adapter) {
        if (this.adapter != null) this.adapter.view = null;
        this.adapter = (Adapter<ViewHolder>) adapter;
        if (adapter != null) adapter.view = this;
        populate();
    }

    public Adapter<?> getAdapter() {
        return adapter;
    }

    public void setLayoutManager(LayoutManager layout) {
        this.layout = layout;
        // A null layout manager throws here, whereas AndroidX accepts null.
        layout.view = this;
        populate();
    }

    // Items are laid out at once, so the size hint and the animator change nothing.
    public void setHasFixedSize(boolean fixed) {
    }

    public void setItemAnimator(ItemAnimator animator) {
    }

    public void addOnScrollListener(OnScrollListener listener) {
        listeners.add(listener);
    }

    void populate() {
        removeAllViews();
        holders.clear();
        if (adapter == null || layout == null) return;
        for (int i = 0; i < adapter.getItemCount(); i++) {
            ViewHolder h = adapter.onCreateViewHolder(this, adapter.getItemViewType(i));
            h.position = i;
            adapter.onBindViewHolder(h, i);
            holders.add(h);
            addView(h.itemView);
        }
        scrollTo(getScrollX(), getScrollY());
    }

    boolean vertical() {
        return layout == null || layout.orientation == 1;
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        boolean v = vertical();
        int span = layout == null ? 1 : layout.span, crossSpec = v ? widthSpec : heightSpec;
        int cell = MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(crossSpec) / span, MeasureSpec.getMode(crossSpec));
        int main = 0, line = 0, cross = 0, n = getChildCount();
        for (int i = 0; i < n; i++) {
            View c = getChildAt(i);
            LayoutParams p = c.getLayoutParams();
            int cs = getChildMeasureSpec(cell, 0, v ? p.width : p.height);
            int ms = getChildMeasureSpec(0, 0, v ? p.height : p.width);
            c.measure(v ? cs : ms, v ? ms : cs);
            line = Math.max(line, v ? c.getMeasuredHeight() : c.getMeasuredWidth());
            cross = Math.max(cross, (v ? c.getMeasuredWidth() : c.getMeasuredHeight()) * span);
            if (i % span == span - 1 || i == n - 1) {
                main += line;
                line = 0;
            }
        }
        setMeasuredDimension(resolveSize(v ? cross : main, widthSpec), resolveSize(v ? main : cross, heightSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        boolean v = vertical();
        int span = layout == null ? 1 : layout.span, cell = (v ? r - l : b - t) / span, main = 0, line = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View c = getChildAt(i);
            int x = v ? i % span * cell : main, y = v ? main : i % span * cell;
            c.layout(x, y, x + c.getMeasuredWidth(), y + c.getMeasuredHeight());
            line = Math.max(line, v ? c.getMeasuredHeight() : c.getMeasuredWidth());
            if (i % span == span - 1) {
                main += line;
                line = 0;
            }
        }
        extent = main + line;
        scrollTo(getScrollX(), getScrollY());
        // As in AndroidX, a layout that changes the range of items shown reports a scroll by 0.
        if (layout instanceof LinearLayoutManager m && (m.visible(true) != shown[0] || m.visible(false) != shown[1])) {
            shown = new int[]{m.visible(true), m.visible(false)};
            for (OnScrollListener s : new ArrayList<>(listeners)) s.onScrolled(this, 0, 0);
        }
    }

    // Scrolls along the list's axis only, within the laid-out items.
    @Override
    public void scrollTo(int x, int y) {
        // AndroidX RecyclerView ignores scrollTo and only logs a warning, but this one moves to
        // the clamped position: with an extent of 1000 and a height of 400, y is kept within 0 to
        // 600.
        boolean v = vertical();
        int max = Math.max(0, extent - (v ? getHeight() : getWidth()));
        int pos = Math.max(0, Math.min(max, v ? y : x));
        super.scrollTo(v ? 0 : pos, v ? pos : 0);
    }

    @Override
    protected void onScrollChanged(int x, int y, int oldX, int oldY) {
        super.onScrollChanged(x, y, oldX, oldY);
        for (OnScrollListener l : new ArrayList<>(listeners)) l.onScrolled(this, x - oldX, y - oldY);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        return drag(e);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        drag(e);
        return true;
    }

    boolean drag(MotionEvent e) {
        float p = vertical() ? e.getY() : e.getX();
        int action = e.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            last = p;
        } else if (action == MotionEvent.ACTION_MOVE) {
            if (!dragging && Math.abs(p - last) > ViewConfiguration.get(getContext()).getScaledTouchSlop()) state(true);
            if (dragging) {
                int d = (int) (last - p);
                scrollBy(vertical() ? 0 : d, vertical() ? d : 0);
                last = p;
            }
        } else if (dragging) {
            // Release goes straight back to state 0; there is no fling or settling state 2 as in
            // AndroidX, so the list stops where the finger leaves it.
            state(false);
        }
        return dragging;
    }

    void state(boolean drag) {
        dragging = drag;
        for (OnScrollListener l : new ArrayList<>(listeners)) l.onScrollStateChanged(this, drag ? 1 : 0);
    }
}
