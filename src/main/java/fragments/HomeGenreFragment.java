/*
 * Country screen: pages get_countries as kind 15 with ContentFetchTask's byte variant.
 */
package fragments;

import adapter.ItemAdapter;

public class HomeGenreFragment extends PagedFragment {
    public ItemAdapter adapter;

    public HomeGenreFragment() {
        super("get_countries", 15, null);
    }
}
