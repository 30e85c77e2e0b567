package fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.e3;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adapter.RowAdapter;
import adapter.StationClickListener;

import app.helper.AppHelper;
import app.online.zambia.radio1.R;
import app.remote.fetch.ContentFetchTask;
import app.ui.click.ClickHandler;
import app.util2.MultiTypeHandler;

import com.facebook.ads.ScreenCallback;
import com.google.android.gms.ads.AdLoader;

import config.AppState;

import java.util.ArrayList;

import network.RequestTask;

import prefs.PrefManager;

import request.RadioRequest;

/**
 * A server list screen whose replies ScreenCallback handles as kind: it sends method's page, pages on scroll
 * and shows progress, the list or the empty view (retry: ClickHandler kind - 1). Search screens
 * (screens.ListScreen) send AppState.searchQuery.
 */
public abstract class PagedFragment extends Fragment implements StationClickListener {
    public final String method, source;
    public final int kind;
    public ArrayList items = new ArrayList();
    public RecyclerView recyclerView;
    public ProgressBar progressBar;
    public FrameLayout emptyView;
    public String errorMessage;
    public int page = 1, nativeAdInterval = 6;
    // Home, popular, trending and banners are one request each, not paged.
    public boolean isOver, isLoading;
    public Boolean isScroll = false;
    public AdLoader adLoader;
    public AppHelper ads;
    public PrefManager credits;
    protected boolean search;

    protected PagedFragment(String method, int kind, String source) {
        this.method = method;
        this.kind = kind;
        this.source = source;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_posts, container, false);
        ads = new AppHelper(requireActivity(), this);
        credits = new PrefManager(requireContext());
        recyclerView = root.findViewById(R.id.rv);
        progressBar = root.findViewById(R.id.pb);
        emptyView = root.findViewById(R.id.fl_empty);
        // Trending and the banner, category, country and podcast screens are grids, the others lists.
        GridLayoutManager layoutManager = new GridLayoutManager(requireContext(), kind > 19 && kind < 25 ? 2 : 1);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView rv, int dx, int dy) {
                if (!isOver && !isLoading && layoutManager.findLastVisibleItemPosition() >= layoutManager.getItemCount() - 2) {
                    isScroll = true;
                    loadData();
                }
            }
        });
        loadData();
        return root;
    }

    public void loadData() {
        // A first page, also one retried after a failure that ended paging or one of a new query, pages afresh.
        if (items.isEmpty()) {
            isOver = kind == 13 || kind == 19 || kind == 20 || kind == 21;
            isScroll = false;
        }
        if (!ads.isNetworkAvailable()) {
            errorMessage = getString(R.string.err_internet_not_connected);
            setEmpty();
            return;
        }
        isLoading = true;
        RadioRequest request = ads.buildRequest(method, page, "", "", search ? AppState.searchQuery.replace("%20", " ") : "", "", credits.getUserId(), "", "", "", "", "", "", "", null);
        ScreenCallback callback = new ScreenCallback(this, kind);
        switch (kind) {
            case 13, 21 -> new RequestTask(callback, request, 3).execute();
            case 14, 22 -> new ContentFetchTask(callback, request).execute();
            case 15, 23 -> new ContentFetchTask(callback, request, (byte) 0).execute();
            case 17, 24 -> new ContentFetchTask(callback, request, 'p').execute();
            default -> new ContentFetchTask(callback, request, 0).execute();
        }
    }

    public void setEmpty() {
        progressBar.setVisibility(View.INVISIBLE);
        // A list that is over has no more to load: its load-more row goes.
        if (isOver && recyclerView.getAdapter() instanceof RowAdapter rows) rows.hideLoadMore();
        if (!items.isEmpty()) {
            recyclerView.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);
        } else {
            recyclerView.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
            emptyView.removeAllViews();
            View empty = LayoutInflater.from(requireContext()).inflate(R.layout.row_empty, emptyView, false);
            ((TextView) empty.findViewById(R.id.tv_empty_msg)).setText(errorMessage);
            empty.findViewById(R.id.ll_empty_try).setOnClickListener(new ClickHandler(kind - 1, this, empty));
            emptyView.addView(empty);
        }
    }

    // The listener of the activity's search box while this screen shows, or none; home and latest
    // take their queries (MultiTypeHandler 24 and its LatestPostsFragment branch).
    protected e3 searcher() {
        return kind == 13 || kind == 16 ? new MultiTypeHandler(this, kind == 13 ? 24 : kind) : null;
    }

    // Hidden screens (under a search screen) leave the search box to the one on top, which shows it
    // only when it searches.
    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        MenuItem item = menu.findItem(R.id.menu_search);
        e3 listener = searcher();
        if (item != null && getView().getVisibility() == View.VISIBLE) {
            item.setVisible(listener != null);
            if (listener != null) ((SearchView) item.getActionView()).setOnQueryTextListener(listener);
        }
    }

    // Queues this list (unless the queue already is it) and plays the station at position.
    public void openStation(int position) {
        AppState.play(requireContext(), items, source, position);
    }

    // AppHelper.loadItem (ads.showAd) opens the item through here.
    public void openItem(int position, String type) {
        openStation(position);
    }
}
