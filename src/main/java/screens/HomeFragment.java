package screens;

import androidx.appcompat.widget.e3;

import app.wrapper.TaggedDelegate;

// All stations, newest first; its search box opens the station search (TaggedDelegate kind 25).
public class HomeFragment extends SearchFragment {
    public HomeFragment() {
        search = false;
    }

    @Override
    protected e3 searcher() {
        return new TaggedDelegate(this, 25);
    }
}
