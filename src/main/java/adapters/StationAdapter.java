package adapters;

import adapter.RowAdapter;

import app.online.zambia.radio1.R;

import callbacks.PodcastsByCallback;

import java.util.ArrayList;

import lantevik.voxradio.activity.PodcastsByActivity;

// A podcast's episode (Station) rows; a tap (ClickHandler kind 7) plays the episode's index in allItems.
public class StationAdapter extends RowAdapter {
    public final ArrayList allItems;
    public final PodcastsByCallback listener;
    // Inline applovin/wortise native ads; those networks never fill here, so no row is added.
    public boolean isNativeAd;

    public StationAdapter(PodcastsByActivity activity, ArrayList items, PodcastsByCallback listener) {
        super(activity, items, R.layout.row_item, 7);
        allItems = items;
        this.listener = listener;
    }
}
