package screens;

import adapter.GridAdapter;

// The banners grid (get_banner through RequestTask type 3; ScreenCallback kind 21 and onHomeListResult's default).
public class BannerFragment extends ListScreen {
    public GridAdapter adapter;

    public BannerFragment() {
        super(21);
    }
}
