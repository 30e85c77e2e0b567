package sections;

import android.view.View;
import android.view.ViewGroup;

import adapter.RowAdapter;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.helper.AppHelper;
import app.online.zambia.radio1.R;

import banner.BannerAdapter;

import config.AppState;

import lantevik.voxradio.activity.MainActivity;

import lists.CompactAdapter;
import lists.CompactViewHolder;
import lists.GridAdapter;

import models.SectionItem;
import models.Station;

import prefs.PrefManager;

// The home feed: a titled row per section with its items in a horizontal list ("ads": a banner
// ad). ScreenCallback fills the fields; appHelper's listener (RowBinder kind 11) calls openItem.
public class HomeSectionAdapter extends RowAdapter {
    public int counter;
    public Boolean isFirst;
    public AppHelper appHelper;
    public PrefManager prefManager;

    public HomeSectionAdapter() {
        super(null, null, R.layout.row_section, 0);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        SectionItem s = (SectionItem) items.get(position);
        RecyclerView rv = holder.itemView.findViewById(R.id.rv);
        // "See all" opens the section type's full list.
        View all = holder.itemView.findViewById(R.id.tv_see_all);
        all.setVisibility(s.seeAll ? View.VISIBLE : View.GONE);
        all.setOnClickListener(v -> ((MainActivity) context).show(s.type));
        if (s.type.equals("ads")) {
            rv.setVisibility(View.GONE);
            ((CompactViewHolder) holder).title.setVisibility(View.GONE);
            appHelper.showBannerAd((ViewGroup) holder.itemView, "home");
            return;
        }
        rv.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        rv.setAdapter(s.type.equals("radio") ? new CompactAdapter(context, s.items, this, position)
                : s.type.equals("banner") ? new BannerAdapter(context, s.items) : new GridAdapter(context, s.items, this, position));
    }

    // After appHelper.loadItem(position, section index), or a premium station's credit or reward
    // (GridAdapter.handleClick): plays a station (the section is the queue) or opens a category, country or podcast.
    public void openItem(int position, String section) {
        SectionItem s = (SectionItem) items.get(Integer.parseInt(section));
        Object item = s.items.get(position);
        if (item instanceof Station) AppState.play(context, s.items, "home" + s.id, position);
        else open(context, item);
    }
}
