package fragments;

import adapter.RowListener;

// HomeGenreFragment's rows (a country opens its stations) and native ads.
public class GenreListener extends RowListener {
    public GenreListener(HomeGenreFragment fragment) {
        super(fragment, fragment.items);
    }
}
