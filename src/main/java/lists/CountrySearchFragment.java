package lists;

import screens.CategoryFragment;

// Countries matching AppState.searchQuery (opened by CountriesFragment's search box).
public class CountrySearchFragment extends CategoryFragment {
    public CountrySearchFragment() {
        search = true;
    }
}
