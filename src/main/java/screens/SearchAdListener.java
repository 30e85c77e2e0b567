package screens;

import adapter.RowListener;

// SearchFragment's AdMob native ads.
public class SearchAdListener extends RowListener {
    public SearchAdListener(SearchFragment fragment) {
        super(fragment, fragment.items);
    }
}
