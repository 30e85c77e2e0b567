// Stand-in for AndroidX ViewPager: shows the current page of its adapter; a horizontal swipe turns the page.
package androidx.viewpager.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import java.util.ArrayList;

public class ViewPager extends FrameLayout {
    public interface OnPageChangeListener {
        void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

        void onPageSelected(int position);

        void onPageScrollStateChanged(int state);
    }

    PagerAdapter adapter;
    final ArrayList<OnPageChangeListener> listeners = new ArrayList<>();
    int current, pagePosition;
    Object page;
    float downX;

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(PagerAdapter adapter) {
        if (page != null) this.adapter.destroyItem(this, pagePosition, page);
        page = null;
        this.adapter = adapter;
        // A null adapter throws here, while AndroidX accepts one.
        adapter.pager = this;
        current = 0;
        populate();
    }

    public PagerAdapter getAdapter() {
        return adapter;
    }

    /**
     * Only onPageSelected is ever called; this stub never reports scroll offsets or scroll states
     * to listeners.
     */
    public void addOnPageChangeListener(OnPageChangeListener listener) {
        listeners.add(listener);
    }

    public int getCurrentItem() {
        return current;
    }

    public void setCurrentItem(int item) {
        int old = current;
        current = item;
        populate();
        if (current != old) for (OnPageChangeListener l : new ArrayList<>(listeners)) l.onPageSelected(current);
    }

    void populate() {
        if (page != null) adapter.destroyItem(this, pagePosition, page);
        page = null;
        int count = adapter.getCount();
        if (count == 0) return;
        current = Math.max(0, Math.min(count - 1, current));
        pagePosition = current;
        // Only the current page exists, while AndroidX by default also keeps one neighbouring page
        // on each side.
        page = adapter.instantiateItem(this, current);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) downX = e.getX();
        return e.getActionMasked() == MotionEvent.ACTION_MOVE
                && Math.abs(e.getX() - downX) > ViewConfiguration.get(getContext()).getScaledTouchSlop();
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) downX = e.getX();
        if (e.getActionMasked() == MotionEvent.ACTION_UP && adapter != null) {
            float dx = e.getX() - downX;
            if (Math.abs(dx) > getWidth() / 4f) setCurrentItem(current + (dx < 0 ? 1 : -1));
        }
        return true;
    }
}
