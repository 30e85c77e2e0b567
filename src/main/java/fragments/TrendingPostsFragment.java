/*
 * Trending stations: one unpaged get_trending request, kind 20, shown in a two-column grid.
 */
package fragments;

import adapter.RadioAdapter;

public class TrendingPostsFragment extends PagedFragment {
    public RadioAdapter adapter;

    public TrendingPostsFragment() {
        super("get_trending", 20, "FragmentTrending");
    }
}
