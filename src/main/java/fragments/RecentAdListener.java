package fragments;

import adapter.RowListener;

// RecentPostsFragment's AdMob native ads.
public class RecentAdListener extends RowListener {
    public RecentAdListener(RecentPostsFragment fragment) {
        // Hands RowListener the fragment and the items list that openStation plays from.
        super(fragment, fragment.items);
    }
}
