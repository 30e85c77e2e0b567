package screens;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.e3;

import app.online.zambia.radio1.R;

import fragments.PagedFragment;

// The list screens a_2 handles as kind 21 banners, 22 categories, 23 countries, 24 podcasts, 25 stations.
public abstract class ListScreen extends PagedFragment {
    protected ListScreen(int kind) {
        super(new String[]{"get_banner", "get_category", "get_countries", "get_podcasts", "get_search"}[kind - 21], kind, null);
    }

    // The listener of the activity's search box while this screen shows, or none.
    protected e3 searcher() {
        return null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = super.onCreateView(inflater, container, savedInstanceState);
        requireActivity().invalidateOptionsMenu();
        return root;
    }

    @Override
    public void onDestroyView() {
        requireActivity().invalidateOptionsMenu();
    }

    // Hidden screens (under a search screen) leave the search box to the one on top.
    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        MenuItem item = menu.findItem(R.id.menu_search);
        e3 listener = searcher();
        if (item != null && listener != null && getView().getVisibility() == View.VISIBLE) {
            ((SearchView) item.getActionView()).setOnQueryTextListener(listener);
        }
    }
}
