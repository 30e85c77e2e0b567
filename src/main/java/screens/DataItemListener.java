package screens;

import adapter.RowListener;

// GenreFragment's rows (a podcast opens its episodes) and native ads.
public class DataItemListener extends RowListener {
    public DataItemListener(GenreFragment fragment) {
        super(fragment, fragment.items);
    }
}
