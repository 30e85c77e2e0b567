package screens;

import adapter.RadioAdapter;

import config.AppState;

// Station search results (get_search with AppState.searchQuery; a_2's default kind). Its rows'
// ActionDispatcher(this, 28) opens stations here (the lists.CategoryStationsFragment branch).
public class SearchFragment extends ListScreen {
    public RadioAdapter adapter;

    public SearchFragment() {
        super(25);
        search = true;
    }

    // Queues this list (unless the queue already holds it: a new query's results replace it under the
    // same source) and plays the station at position.
    @Override
    public void openStation(int position) {
        if (!AppState.playlist.equals(items)) AppState.playlistSource = "";
        AppState.play(requireContext(), items, "searchradio", position);
    }
}
