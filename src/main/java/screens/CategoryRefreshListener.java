package screens;

import adapter.RowListener;

// TrendingFragment's rows (a category opens its stations).
public class CategoryRefreshListener extends RowListener {
    public CategoryRefreshListener(TrendingFragment fragment) {
        super(fragment, fragment.items);
    }
}
