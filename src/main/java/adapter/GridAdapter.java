package adapter;

import app.helper.AppHelper;

import banner.BannerAdapter;

import prefs.PrefManager;

// BannerFragment's banner grid; ScreenCallback fills the fields. A tap goes through appHelper, whose
// listener (RowBinder kind 4) then opens the banner through MultiTypeHandler.openItem.
public class GridAdapter extends BannerAdapter {
    public int counter;
    public AppHelper appHelper;
    public PrefManager prefManager;

    public GridAdapter() {
        super(null, null);
    }

    @Override
    public void handleClick(int position) {
        appHelper.loadItem(position, "");
    }
}
