package screens;

import androidx.appcompat.widget.e3;

import app.wrapper.TaggedDelegate;

// The podcasts grid whose search box opens PodcastSearchFragment (TaggedDelegate kind 24).
public class PodcastFragment extends GenreFragment {
    @Override
    protected e3 searcher() {
        return new TaggedDelegate(this, 24);
    }
}
