package screens;

import adapter.ItemAdapter;

import androidx.appcompat.widget.e3;

import app.wrapper.TaggedDelegate;

import config.AppState;

// The CategoryItem (country) grid (get_countries, ContentFetchTask type 1; a_2 kind 23); its search box opens CategorySearchFragment.
// On the search results (search) a new query in the box searches again in place.
public class CategoryFragment extends ListScreen implements e3 {
    public ItemAdapter adapter;

    public CategoryFragment() {
        super(23);
    }

    @Override
    protected e3 searcher() {
        return search ? this : new TaggedDelegate(this, 23);
    }

    // A new query starts again at page 1.
    @Override
    public boolean j(String query) {
        AppState.searchQuery = query.replace(" ", "%20");
        items.clear();
        if (adapter != null) adapter.notifyDataSetChanged();
        page = 1;
        loadData();
        return true;
    }

    @Override
    public boolean g(String newText) {
        return false;
    }
}
