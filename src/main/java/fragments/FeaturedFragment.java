/*
 * Podcast screen: pages get_podcasts as kind 17, fetched with ContentFetchTask 'p'.
 */
package fragments;

import adapter.PagedAdapter;

public class FeaturedFragment extends PagedFragment {
    public PagedAdapter adapter;

    public FeaturedFragment() {
        super("get_podcasts", 17, null);
    }
}
