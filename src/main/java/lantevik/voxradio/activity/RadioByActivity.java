/*
 * Lists radio stations from one source chosen by the launching intent: a category, a country, a
 * banner, the user's favourites or the latest items, inside the player screen inherited from
 * NSoftsPlayerActivity. onCreate reads the extras, sets up the list and its two scroll listeners,
 * then calls loadRadios, which chooses the API action and a requestKey from type and starts a
 * ContentFetchTask for the current page. The callback, the scroll listeners and the search handler
 * receive this activity and share its public state: items, adapter, page and the isScroll, isOver
 * and isLoading flags. showEmptyState picks between the list and an empty view, and playRadio
 * passes items and requestKey to AppState.
 */
package lantevik.voxradio.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.online.zambia.radio1.R;

import prefs.PrefManager;

import app.helper.ActionClickListener;
import app.helper.AppHelper;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import app.subscribe.EventSubscribe;

import app.ui.click.ClickHandler;

import request.RadioRequest;

import java.util.ArrayList;

import app.util2.MultiTypeHandler;

import listeners.AdMobNativeCallback;
import app.listener.ScrollListener;
import app.listener.LoadMoreListener;

import org.greenrobot.eventbus.ThreadMode;

import adapter.RadioAdapter;

import app.remote.fetch.ContentFetchTask;

import config.AppState;

import app.bus.BusProvider;

import app.event.EqualizerEvent;

public class RadioByActivity extends NSoftsPlayerActivity {

    public FloatingActionButton fab;
    public FrameLayout emptyLayout;
    public RecyclerView recyclerView;
    public ProgressBar progressBar;
    public SearchView searchView;

    /**
     * Raw list that showEmptyState and playRadio read; it starts empty, so a first load that fails
     * shows the empty view.
     */
    public ArrayList items;
    public RadioAdapter adapter;

    /**
     * Boxed flags the listeners can read and change; only fromPush is set in this class, from the
     * isPush extra.
     */
    public Boolean isScroll = false, isOver = false, isLoading = false, fromPush = false;
    /**
     * Page number sent with each request, starting at 1; nothing in this class changes it.
     */
    public int page = 1;
    /**
     * requestKey names the current list when it is handed to AppState for playback; errorMessage
     * is the text the empty view shows.
     */
    public String requestKey = "",  categoryId = "", categoryName = "", type = "", errorMessage;


    public static final int DEFAULT_VALUE = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        FrameLayout frameLayout = findViewById(R.id.content_frame);
        getLayoutInflater().inflate(R.layout.activity_radio_by, frameLayout);

        // Locks the inherited drawer closed and hides the parent layout's header and footer,
        // leaving its ad container visible.
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        headerView.setVisibility(View.GONE);
        adViewLayout.setVisibility(View.VISIBLE);
        footerView.setVisibility(View.GONE);

        fromPush = getIntent().getBooleanExtra("isPush", false);

        // type is compared with localized string resources, so the extra must hold exactly the
        // text of R.string.categories, countries, banner or favourite for one of those branches to
        // match.
        type = getIntent().getStringExtra("type");
        categoryId = getIntent().getStringExtra("id");
        categoryName = getIntent().getStringExtra("name");

        Toolbar toolbar = findViewById(R.id.toolbar_audio);
        toolbar.setTitle(categoryName);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().n(true);
            getSupportActionBar().o();
        }

        prefManager = new PrefManager(this);
        apiHelper = new AppHelper(this, new AdMobNativeCallback(this));
        apiHelper.showBannerAd(adViewLayout, "category_details");

        items = new ArrayList<>();
        emptyLayout = findViewById(R.id.fl_empty);
        fab = findViewById(R.id.fab);
        progressBar = findViewById(R.id.pb);
        recyclerView = findViewById(R.id.rv);
        recyclerView.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);

        // Both listeners receive this activity and the same layout manager; 2 is the mode code
        // given to the load-more listener.
        recyclerView.addOnScrollListener(new LoadMoreListener(this, layoutManager, 2));
        recyclerView.addOnScrollListener(new ScrollListener(this, layoutManager));

        fab.setOnClickListener(new ActionClickListener(this, 11));

        // Favourites need an account: when logged out, no request is sent and the empty view shows
        // a login-required message.
        if(type.equals(getString(R.string.favourite))) {
            if(prefManager.isLogged()) {
                loadRadios();
            } else {
                errorMessage = getString(R.string.err_login_required);
                showEmptyState();
            }
        } else {
            loadRadios();
        }

        LinearLayout ll_adView = findViewById(R.id.ll_adView);
        apiHelper.showBannerAd(ll_adView, "category_details");
    }

    public void loadRadios() {
        if (apiHelper.isNetworkAvailable()) {
            RadioRequest radioReq;
            if(type.equals(getString(R.string.categories))){
                // Example: with type equal to the categories string and name Jazz, requestKey
                // becomes catJazz and the action cat_radio gets categoryId as its fourth argument.
                requestKey = "cat"+categoryName;
                radioReq = apiHelper.buildRequest("cat_radio", page, "", categoryId,"", "", prefManager.getUserId(), "", "", "", "", "", "", "",null);
            } else if(type.equals(getString(R.string.countries))){
                requestKey = "cun"+categoryName;
                radioReq = apiHelper.buildRequest("cou_radio", page, "", categoryId,"", "", prefManager.getUserId(), "", "", "", "", "", "", "",null);
            } else if(type.equals(getString(R.string.banner))){
                requestKey = "banner"+categoryName;
                // Banner requests put the id in the third argument instead of the fourth, as the
                // category and country requests do.
                radioReq = apiHelper.buildRequest("banner_radio", page, categoryId,"","", "", prefManager.getUserId(), "", "", "", "", "", "", "",null);
            } else if(type.equals(getString(R.string.favourite))){
                requestKey = "favourite"+categoryName;
                // Favourites send no id and put the value radio in the last string slot.
                radioReq = apiHelper.buildRequest("get_favourite", page, "", "","", "", prefManager.getUserId(), "", "", "", "", "", "", "radio",null);
            } else {
                // Any type that matches none of the four strings falls back to the latest list
                // under the fixed key latest.
                requestKey = "latest";
                radioReq = apiHelper.buildRequest("get_latest", page, "","", "", "", prefManager.getUserId(), "", "", "", "", "", "", "",null);
            }
            new ContentFetchTask(new com.facebook.ads.ScreenCallback(this, 8), radioReq, DEFAULT_VALUE).execute();
        } else {
            // The message is set before showEmptyState so the empty view can show it; any items
            // already loaded stay visible instead.
            errorMessage = getString(R.string.err_internet_not_connected);
            showEmptyState();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_search, menu);
        // The search item only goes in the bar when there is room and can collapse its action
        // view.
        menu.findItem(R.id.menu_search).setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM | MenuItem.SHOW_AS_ACTION_COLLAPSE_ACTION_VIEW);

        searchView = (SearchView) menu.findItem(R.id.menu_search).getActionView();
        if (null != searchView) {
            // searchListener is a field initializer, so it already exists by the time the menu is
            // created.
            searchView.setOnQueryTextListener(searchListener);
        }
        return super.onCreateOptionsMenu(menu);
    }

    @EventSubscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEquilizerChange(EqualizerEvent event) {
        if (adapter != null)
            adapter.notifyDataSetChanged();
        BusProvider.getDefault().removeStickyEvent(event);
    }

    public boolean onOptionsItemSelected(MenuItem item) {
        // Toolbar home goes through onBackPressed, so it follows the same panel and push rules as
        // the back key.
        if (item.getItemId() == android.R.id.home)
            onBackPressed();

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // An open player panel is collapsed first, so back does not leave the screen while the
        // panel is expanded.
        if (slidingPanel.getPanelState().equals(SlidingUpPanelLayout.PanelState.EXPANDED)) {
            slidingPanel.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
        } else {
            // When opened from a push, back starts MainActivity and finishes this screen instead
            // of using the default back behavior.
            if (fromPush){
                startActivity(new Intent(RadioByActivity.this, MainActivity.class));
                finish();
            } else {
                super.onBackPressed();
            }
        }
    }

    public void showEmptyState() {
        // With any items loaded, the list stays visible even when errorMessage was just set.
        if(!items.isEmpty()){
            recyclerView.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.INVISIBLE);
            emptyLayout.setVisibility(View.GONE);
        } else {
            progressBar.setVisibility(View.INVISIBLE);

            recyclerView.setVisibility(View.GONE);
            emptyLayout.setVisibility(View.VISIBLE);
            // Old empty views are removed first, so repeated calls leave just one.
            emptyLayout.removeAllViews();

            View emptyView = ((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                    .inflate(R.layout.row_empty, null);
            TextView tv_empty_msg = emptyView.findViewById(R.id.tv_empty_msg);
            tv_empty_msg.setText(errorMessage);

            // For logged-out favourites, the title and icon switch to a login prompt; the tap
            // target still uses ClickHandler code 2.
            if(type.equals(getString(R.string.favourite)) && !prefManager.isLogged()){
                TextView tv_empty = emptyView.findViewById(R.id.tv_empty);
                tv_empty.setText(getString(R.string.login));

                ImageView iv_empty = emptyView.findViewById(R.id.iv_empty);
                iv_empty.setImageResource(R.drawable.ic_login);
            }

            View ll_empty_try = emptyView.findViewById(R.id.ll_empty_try);
            ll_empty_try.setOnClickListener(new ClickHandler(2, this, emptyView));

            emptyLayout.addView(emptyView);
        }
    }

    public void playRadio(int position) {
        // The queue becomes this list under requestKey unless it already is.
        AppState.play(this, items, requestKey, position);
    }

    /**
     * Code 12 ties this search query handler to the activity; it is built once per instance as
     * part of field initialization.
     */
    public final MultiTypeHandler searchListener = new MultiTypeHandler((Object) this, 12);
}
