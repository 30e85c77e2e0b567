package screens;

import fragments.PagedFragment;

// The list screens a_2 handles as kind 21 banners, 22 categories, 23 countries, 24 podcasts, 25 stations.
public abstract class ListScreen extends PagedFragment {
    protected ListScreen(int kind) {
        super(new String[]{"get_banner", "get_category", "get_countries", "get_podcasts", "get_search"}[kind - 21], kind, null);
    }
}
