package fragments;

import adapter.RowListener;

// LatestPostsFragment's AdMob native ads.
public class LatestAdListener extends RowListener {
    public LatestAdListener(LatestPostsFragment fragment) {
        // Hands RowListener the fragment and the items list that openStation plays from.
        super(fragment, fragment.items);
    }
}
