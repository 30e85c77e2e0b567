package fragments;

import adapter.RowListener;

// PopularPostsFragment's AdMob native ads.
public class NativeAdListener extends RowListener {
    public NativeAdListener(PopularPostsFragment fragment) {
        // Passes RowListener the fragment and its items list, the list that openStation queues for
        // playback.
        super(fragment, fragment.items);
    }
}
