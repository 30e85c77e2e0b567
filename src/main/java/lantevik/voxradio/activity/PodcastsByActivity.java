/*
 * Shows one podcast's episodes inside the parent activity's content frame. Pages load through
 * ContentFetchTask, and more are requested when the user scrolls to the last row. The arrayList,
 * page, isOver and isLoading fields are shared with the fetch side, which fills them. The scroll
 * listener and the retry button both lead into loadEpisodes, and setEmpty chooses between the list
 * and the empty view. Tapping an episode hands the whole list to AppState.play under a per-podcast
 * queue key.
 */
package lantevik.voxradio.activity;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adapters.StationAdapter;

import app.online.zambia.radio1.R;
import app.remote.fetch.ContentFetchTask;
import app.util2.MultiTypeHandler;

import config.AppState;

import java.util.ArrayList;

/**
 * One podcast's episodes, paged; ContentFetchTask type 2 writes each page straight into the
 * fields here. Episodes play through PlayerService like stations.
 */
public class PodcastsByActivity extends NSoftsPlayerActivity {

    public ArrayList arrayList = new ArrayList();
    public StationAdapter adapter;
    public FrameLayout frameLayout;
    public RecyclerView recyclerView;
    public ProgressBar progressBar;
    public Boolean isScroll = false;
    /**
     * isLoading blocks a second request while one is out, and isOver stops paging at the end; this
     * class never clears either.
     */
    public boolean isOver, isLoading;
    public int page = 1;
    public String errorMsg = "", pageSource = "", podcastId = "";
    // Episode taps play through playHelper.play (ClickHandler kind 7).
    public final PodcastsByActivity playHelper = this;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getLayoutInflater().inflate(R.layout.activity_podcasts_by, (FrameLayout) findViewById(R.id.content_frame));
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        headerView.setVisibility(View.GONE);
        footerView.setVisibility(View.GONE);

        podcastId = getIntent().getStringExtra("id");
        // The queue key differs per podcast: id "42" gives "podcast42", and a missing extra gives
        // "podcastnull".
        pageSource = "podcast" + podcastId;
        Toolbar toolbar = findViewById(R.id.toolbar_podcast);
        toolbar.setTitle(getIntent().getStringExtra("name"));
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) getSupportActionBar().n(true);
        apiHelper.showBannerAd(adViewLayout, "podcast_details");

        frameLayout = findViewById(R.id.fl_empty);
        progressBar = findViewById(R.id.pb);
        recyclerView = findViewById(R.id.rv);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView view, int dx, int dy) {
                // Fires when the last visible row is the last loaded one: with 10 episodes,
                // visible position 9 >= 9 starts a load.
                if (!isOver && !isLoading && layoutManager.findLastVisibleItemPosition() >= arrayList.size() - 1) {
                    isScroll = true;
                    loadEpisodes();
                }
            }
        });
        // The first page loads at once; later pages come only from the scroll listener.
        loadEpisodes();
    }

    public void loadEpisodes() {
        if (apiHelper.isNetworkAvailable()) {
            // Set before the request so scroll callbacks during the fetch do not start a duplicate
            // one.
            isLoading = true;
            // page and podcastId select which episodes come back; the logged-in user's id goes
            // along from prefManager.
            new ContentFetchTask(new MultiTypeHandler((Object) this, 0), apiHelper.buildRequest("get_episodes", page, podcastId,
                    "", "", "", prefManager.getUserId(), "", "", "", "", "", "", "", null)).execute();
        } else {
            // When offline no request is made, and setEmpty shows the message only if no episodes
            // are loaded yet.
            errorMsg = getString(R.string.err_internet_not_connected);
            setEmpty();
        }
    }

    // The list when it has episodes, else row_empty with errorMsg and a retry.
    public void setEmpty() {
        progressBar.setVisibility(View.INVISIBLE);
        recyclerView.setVisibility(arrayList.isEmpty() ? View.GONE : View.VISIBLE);
        frameLayout.setVisibility(arrayList.isEmpty() ? View.VISIBLE : View.GONE);
        // Clearing first keeps repeated calls from stacking several empty views.
        frameLayout.removeAllViews();
        if (arrayList.isEmpty()) {
            View empty = getLayoutInflater().inflate(R.layout.row_empty, frameLayout, false);
            ((TextView) empty.findViewById(R.id.tv_empty_msg)).setText(errorMsg);
            // Retry runs loadEpisodes again, which comes back here if still offline.
            empty.findViewById(R.id.ll_empty_try).setOnClickListener(v -> loadEpisodes());
            frameLayout.addView(empty);
        }
    }

    // Plays episode position, making this list the player queue first if it is not already.
    public void play(int position, String type) {
        AppState.play(this, arrayList, pageSource, position);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
