package screens;

import adapter.PagedAdapter;

// The podcasts grid (get_podcasts, ContentFetchTask type 3; a_2 kind 24).
public class GenreFragment extends ListScreen {
    public PagedAdapter adapter;

    public GenreFragment() {
        super(24);
    }
}
