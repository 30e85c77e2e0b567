package screens;

import adapter.RowListener;

// CategoryFragment's rows (a country opens its stations) and native ads.
public class CategoryItemListener extends RowListener {
    public CategoryItemListener(CategoryFragment fragment) {
        super(fragment, fragment.items);
    }
}
