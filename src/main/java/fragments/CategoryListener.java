package fragments;

import adapter.RowListener;

// HomeCategoryFragment's rows (a category opens its stations) and native ads.
public class CategoryListener extends RowListener {
    public CategoryListener(HomeCategoryFragment fragment) {
        super(fragment, fragment.items);
    }
}
