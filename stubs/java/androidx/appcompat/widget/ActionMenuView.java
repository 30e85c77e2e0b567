// Stand-in for AppCompat's ActionMenuView (members renamed): x menu callback, C item-click listener, v its presenter.
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.PopupWindow;
import menu.OptionsMenuCallback;

/**
 * Unlike AppCompat's version, which extends LinearLayoutCompat, this stub subclasses the framework
 * ActionMenuView and uses its overflow state.
 */
public class ActionMenuView extends android.widget.ActionMenuView {
    public static class Presenter {
        final ActionMenuView view;
        public Popup w;

        Presenter(ActionMenuView view) {
            this.view = view;
        }

        // isOverflowMenuShowing
        public boolean m() {
            return view.isOverflowMenuShowing();
        }

        // hideOverflowMenu
        public boolean l() {
            return view.hideOverflowMenu();
        }
    }

    public static class Popup {
        public PopupWindow window;

        public boolean isShowing() {
            return window != null && window.isShowing();
        }
    }

    public OptionsMenuCallback x;
    public Object C;
    public final Presenter v = new Presenter(this);

    public ActionMenuView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
