package search;

import screens.SearchFragment;

// Station search results opened from the home feed's search box (MultiTypeHandler kind 24).
public class HomeSearchFragment extends SearchFragment {
}
