package home;

import fragments.PagedFragment;

import java.util.ArrayList;

import sections.HomeSectionAdapter;

// The home feed (get_home sections); its search box opens the search screen (MultiTypeHandler 24).
public class MainHomeFragment extends PagedFragment {
    public final ArrayList sections = items;
    public HomeSectionAdapter adapter;

    public MainHomeFragment() {
        super("get_home", 13, null);
    }
}
