/*
 * Lists items loaded by a background RecorderLoadTask. onCreate sets up the toolbar, an empty list
 * and a RecyclerView, starts the task with this activity and finally shows a banner ad. The task
 * and helpers that receive this activity work with its public items, adapter and views.
 * updateEmptyState switches between the list and an empty view depending on whether items holds
 * anything. Leaving by back or destroy releases InterstitialAdHolder.
 */
package lantevik.voxradio.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.nemosofts.AppCompat;
import androidx.nemosofts.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.online.zambia.radio1.R;

import adnetwork.InterstitialAdHolder;

import app.helper.ActionClickListener;
import app.helper.AppHelper;

import app.ui.click.ClickHandler;

import java.util.ArrayList;

import app.task.RecorderLoadTask;

import app.adapter.RecorderAdapter;

import setup.ActivityInitializer;

public class RecorderActivity extends AppCompatActivity {

    public RecyclerView recyclerView;
    public FrameLayout emptyLayout;
    public ProgressBar progressBar;
    /**
     * Nothing in this class adds to it; it starts empty, so updateEmptyState shows the empty view
     * until something fills it.
     */
    public ArrayList items;
    public RecorderAdapter adapter;

    public static final int DEFAULT_VALUE = 0;

    @Override
    public int setAppCompat() {
        return AppCompat.COMPAT();
    }

    @Override
    public int setLayoutResourceId() {
        return R.layout.activity_recorder;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ActivityInitializer.applyWindowStyle(this);
        ActivityInitializer.applyDirection(this);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().n(true);
            getSupportActionBar().o();
        }
        // Code 12 selects the navigation action inside ActionClickListener.
        toolbar.setNavigationOnClickListener(new ActionClickListener(this, 12));

        items = new ArrayList<>();
        progressBar = findViewById(R.id.pb);
        emptyLayout = findViewById(R.id.fl_empty);
        recyclerView = findViewById(R.id.rv);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setHasFixedSize(true);

        // Any exception while creating or starting the load is only logged, which leaves the list
        // empty and the progress bar as laid out.
        try {
            new RecorderLoadTask(this, 2).execute();
        } catch (Exception e) {
            e.printStackTrace();
        }

        LinearLayout ll_adView = findViewById(R.id.ll_adView);
        new AppHelper(this).showBannerAd(ll_adView,"");
    }

    /**
     * Call after items changes; the empty branch rebuilds its view each time, clearing the old one
     * first, so repeated calls leave a single child.
     */
    public void updateEmptyState () {
        if(!items.isEmpty()){
            recyclerView.setVisibility(View.VISIBLE);
            emptyLayout.setVisibility(View.GONE);
            progressBar.setVisibility(View.GONE);
        } else {
            recyclerView.setVisibility(View.GONE);
            emptyLayout.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.INVISIBLE);
            emptyLayout.removeAllViews();

            View emptyView = ((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                    .inflate(R.layout.row_empty, null);
            View ll_empty_try = emptyView.findViewById(R.id.ll_empty_try);
            // Code 3 connects the retry target to ClickHandler, along with this activity and the
            // newly inflated view.
            ll_empty_try.setOnClickListener(new ClickHandler(3, this, emptyView));
            emptyLayout.addView(emptyView);
        }
    }

    @Override
    public void onDestroy() {
        try {
            // Wrapped so an exception from the release cannot stop super.onDestroy from running.
            InterstitialAdHolder.release();
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        try {
            // Released here as well as in onDestroy; any exception is logged so
            // super.onBackPressed still runs.
            InterstitialAdHolder.release();
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onBackPressed();
    }
}
