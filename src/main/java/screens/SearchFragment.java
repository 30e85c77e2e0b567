package screens;

import adapter.RadioAdapter;

import android.content.Context;
import android.content.Intent;

import config.AppState;

import lantevik.voxradio.activity.PlayerService;

// Station search results (get_search with AppState.searchQuery; a_2's default kind). Its rows'
// ActionDispatcher(this, 28) opens stations here (the lists.CategoryStationsFragment branch).
public class SearchFragment extends ListScreen {
    public RadioAdapter adapter;

    public SearchFragment() {
        super(25);
        search = true;
    }

    // Queues this list (unless the queue already holds it) and plays the station at position.
    @Override
    public void openStation(int position) {
        AppState.isPlayed = true;
        if (!AppState.playlist.equals(items)) {
            AppState.playlist.clear();
            AppState.playlist.addAll(items);
            AppState.playlistSource = "searchradio";
            AppState.isNewList = true;
        }
        AppState.playPosition = position;
        Context context = requireContext();
        context.startService(new Intent(context, PlayerService.class).setAction("action.ACTION_PLAY"));
    }
}
