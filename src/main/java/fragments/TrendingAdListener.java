package fragments;

import adapter.RowListener;

// TrendingPostsFragment's AdMob native ads.
public class TrendingAdListener extends RowListener {
    public TrendingAdListener(TrendingPostsFragment fragment) {
        // Passes RowListener the fragment and its items list, the list that openStation queues for
        // playback.
        super(fragment, fragment.items);
    }
}
