package search;

import lists.StationSearchFragment;

// Station search results opened from the home feed's search box (MultiTypeHandler kind 24).
public class HomeSearchFragment extends StationSearchFragment {
}
