package app.listener;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import lantevik.voxradio.activity.RadioByActivity;

// Kind 2: near the end of RadioByActivity's list the next page loads, unless one is loading or the list is over.
public class LoadMoreListener extends RecyclerView.OnScrollListener {
    public final Object target;
    public final LinearLayoutManager layoutManager;
    public final int kind;

    public LoadMoreListener(Object target, LinearLayoutManager layoutManager, int kind) {
        this.target = target;
        this.layoutManager = layoutManager;
        this.kind = kind;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        RadioByActivity a = (RadioByActivity) target;
        if (dy > 0 && !a.isLoading && !a.isOver && layoutManager.findLastVisibleItemPosition() >= layoutManager.getItemCount() - 3) {
            a.isScroll = true;
            a.isLoading = true;
            a.loadRadios();
        }
    }
}
