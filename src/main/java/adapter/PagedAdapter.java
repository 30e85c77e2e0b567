package adapter;

import android.content.Context;

import app.online.zambia.radio1.R;

import java.util.ArrayList;

// Paged podcast (RadioItem) rows with a load-more footer; a tap reaches listener.onClick through ClickHandler kind 8.
public class PagedAdapter extends RowAdapter {
    public final RowListener listener;

    public PagedAdapter(Context context, ArrayList items, RowListener listener) {
        super(context, items, R.layout.row_item, 8);
        this.listener = listener;
        footer = true;
    }
}
