package search;

import androidx.appcompat.widget.e3;

import app.wrapper.TaggedDelegate;

import screens.GenreFragment;

// Podcasts matching AppState.searchQuery; a new query in its search box reloads it (TaggedDelegate's else-branch).
public class PodcastSearchFragment extends GenreFragment {
    public PodcastSearchFragment() {
        search = true;
    }

    @Override
    protected e3 searcher() {
        return new TaggedDelegate(this, 26);
    }
}
