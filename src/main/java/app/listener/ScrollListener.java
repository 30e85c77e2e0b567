/*
 * Sets RadioByActivity's fab visibility on every scroll callback from the layout manager's first
 * visible position, keeping no state of its own.
 */
package app.listener;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import lantevik.voxradio.activity.RadioByActivity;

// RadioByActivity's button back to the top shows once the first rows are scrolled away.
public class ScrollListener extends RecyclerView.OnScrollListener {
    public final RadioByActivity activity;
    public final LinearLayoutManager layoutManager;

    public ScrollListener(RadioByActivity activity, LinearLayoutManager layoutManager) {
        this.activity = activity;
        this.layoutManager = layoutManager;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // For example, a first visible position of 5 shows the button and 4 hides it. An empty
        // list reports -1 (NO_POSITION), which also hides it.
        activity.fab.setVisibility(layoutManager.findFirstVisibleItemPosition() > 4 ? View.VISIBLE : View.GONE);
    }
}
