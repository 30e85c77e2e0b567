/*
 * Recent stations: pages get_recent as kind 18 and queues plays as FragmentRecent.
 */
package fragments;

import adapter.RadioAdapter;

public class RecentPostsFragment extends PagedFragment {
    public RadioAdapter adapter;

    public RecentPostsFragment() {
        super("get_recent", 18, "FragmentRecent");
    }
}
