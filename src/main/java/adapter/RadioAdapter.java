package adapter;

import android.content.Context;

import app.online.zambia.radio1.R;

import clicks.ItemClickListener;

import filters.ListFilter;

import java.util.ArrayList;

import models.Station;

// Station rows (grid cells when grid is true); a tap runs selectItem through ClickHandler kind 9.
public class RadioAdapter extends RowAdapter {
    public final ItemClickListener listener;
    // Inline wortise/applovin native ads; those networks never fill here, so no row is added.
    public boolean showNativeAds;
    public ListFilter searchFilter;

    public RadioAdapter(Context context, boolean grid, ArrayList items, ItemClickListener listener) {
        super(context, items, grid ? R.layout.row_grid : R.layout.row_item, 9);
        this.listener = listener;
    }

    // The listener gets the station's place in the screen's whole list, also while a search shows a part of it.
    public void selectItem(int position) {
        Station station = (Station) items.get(position);
        int index = searchFilter == null ? position : searchFilter.all.indexOf(station);
        if (station.isPremium) listener.onCreditClick(index);
        else listener.onAdClick(index);
    }
}
