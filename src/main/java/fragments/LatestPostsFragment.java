/*
 * Latest stations: pages get_latest as kind 16, searchable, queued as FragmentLatest.
 */
package fragments;

import adapter.RadioAdapter;

public class LatestPostsFragment extends PagedFragment {
    public RadioAdapter adapter;

    public LatestPostsFragment() {
        super("get_latest", 16, "FragmentLatest");
    }
}
