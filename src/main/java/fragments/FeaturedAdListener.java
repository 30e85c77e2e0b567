package fragments;

import adapter.RowListener;

// FeaturedFragment's rows (a podcast opens its episodes) and native ads.
public class FeaturedAdListener extends RowListener {
    public FeaturedAdListener(FeaturedFragment fragment) {
        super(fragment, fragment.items);
    }
}
