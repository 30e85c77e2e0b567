package screens;

import adapter.SectionAdapter;

// The categories grid (get_category, ContentFetchTask type 0; a_2 kind 22).
public class TrendingFragment extends ListScreen {
    public SectionAdapter adapter;

    public TrendingFragment() {
        super(22);
    }
}
