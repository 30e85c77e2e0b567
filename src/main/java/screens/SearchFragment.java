package screens;

import adapter.RadioAdapter;

import androidx.appcompat.widget.e3;

import config.AppState;

import mediacontrol.ActionDispatcher;

// Station search results (get_search with AppState.searchQuery; ScreenCallback's default kind). Its rows'
// ActionDispatcher(this, 28) opens stations here (the lists.CategoryStationsFragment branch), and
// a new query in its search box searches again here (the j else-branch, lists.StationSearchFragment).
public class SearchFragment extends ListScreen {
    public RadioAdapter adapter;

    public SearchFragment() {
        super(25);
        search = true;
    }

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

    // Queues this list under the source whose later pages ScreenCallback adds to the queue and plays the station at position.
    @Override
    public void openStation(int position) {
        AppState.play(requireContext(), items, "searchradio", position);
    }
}
