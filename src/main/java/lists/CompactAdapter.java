package lists;

import android.content.Context;
import android.view.View;

import app.online.zambia.radio1.R;

import java.util.ArrayList;

import sections.HomeSectionAdapter;

// A home "radio" section's stations as compact rows; a tap is ClickHandler kind 10.
public class CompactAdapter extends GridAdapter {
    public CompactAdapter(Context context, ArrayList items, HomeSectionAdapter home, int section) {
        super(context, items, home, section, R.layout.row_item, 10);
    }

    @Override
    protected CompactViewHolder holder(View view) {
        return new CompactViewHolder(view);
    }
}
