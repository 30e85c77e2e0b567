package screens;

import adapter.ItemAdapter;

import androidx.appcompat.widget.e3;

import app.wrapper.TaggedDelegate;

// The CategoryItem (country) grid (get_countries, ContentFetchTask type 1; a_2 kind 23); its search box opens CategorySearchFragment.
public class CategoryFragment extends ListScreen {
    public ItemAdapter adapter;

    public CategoryFragment() {
        super(23);
    }

    @Override
    protected e3 searcher() {
        return search ? null : new TaggedDelegate(this, 23);
    }
}
