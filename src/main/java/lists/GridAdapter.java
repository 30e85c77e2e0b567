package lists;

import android.content.Context;
import android.view.View;

import adapter.RowAdapter;

import app.online.zambia.radio1.R;

import java.util.ArrayList;

import models.Station;

import sections.HomeSectionAdapter;

// A home section's items as cells; a tap (ClickHandler kind 11) goes through the home adapter's
// appHelper with the section index; its listener (RowBinder kind 11) then calls home.openItem.
public class GridAdapter extends RowAdapter {
    final HomeSectionAdapter home;
    final int section;

    public GridAdapter(Context context, ArrayList items, HomeSectionAdapter home, int section) {
        this(context, items, home, section, R.layout.row_grid, 11);
    }

    GridAdapter(Context context, ArrayList items, HomeSectionAdapter home, int section, int layout, int kind) {
        super(context, items, layout, kind);
        this.home = home;
        this.section = section;
    }

    @Override
    protected CompactViewHolder holder(View view) {
        return new GridViewHolder(view);
    }

    // A premium station costs a credit or a rewarded ad first, as in the station lists (RadioAdapter.selectItem).
    public void handleClick(int position) {
        if (items.get(position) instanceof Station s && s.isPremium) {
            home.appHelper.loadWithCredit(position, (index, type) -> home.openItem(index, String.valueOf(section)));
        } else {
            home.appHelper.loadItem(position, String.valueOf(section));
        }
    }
}
