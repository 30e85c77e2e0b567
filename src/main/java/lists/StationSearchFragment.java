package lists;

import androidx.appcompat.widget.e3;

import mediacontrol.ActionDispatcher;

import screens.SearchFragment;

// Station search results with a search box for a new query (ActionDispatcher's j else-branch).
public class StationSearchFragment extends SearchFragment {
    @Override
    protected e3 searcher() {
        return new ActionDispatcher(this, 28);
    }

    // A new query starts again at page 1.
    public void loadStations() {
        page = 1;
        isOver = false;
        loadData();
    }
}
