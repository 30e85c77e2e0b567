package search;

import screens.CategoryFragment;

// CategoryItems (countries) matching AppState.searchQuery (opened by CategoryFragment's search box).
public class CategorySearchFragment extends CategoryFragment {
    public CategorySearchFragment() {
        search = true;
    }
}
