// Stand-in for AndroidX CoordinatorLayout: a FrameLayout keeping the last insets (p) and whether it draws the status bar (q);
// a child's behavior may take window insets.
package androidx.coordinatorlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import insets.Insets;

public class CoordinatorLayout extends FrameLayout {
    /**
     * Nothing in this stub ever calls a behavior's onApplyWindowInsets, whereas the real
     * CoordinatorLayout hands window insets to each child's behavior.
     */
    public static class Behavior {
        public Insets onApplyWindowInsets(CoordinatorLayout parent, View child, Insets insets) {
            return insets;
        }
    }

    public static class LayoutParams extends FrameLayout.LayoutParams {
        public Behavior behavior;

        public LayoutParams(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
        }
    }

    public Object p;
    public boolean q;

    public CoordinatorLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateLayoutParams(ViewGroup.LayoutParams source) {
        return new LayoutParams(source);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(super.generateDefaultLayoutParams());
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams params) {
        return params instanceof LayoutParams;
    }
}
