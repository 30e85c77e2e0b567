package adapter;

import android.content.Context;

import app.online.zambia.radio1.R;

import java.util.ArrayList;

// Paged country (CategoryItem) rows with a load-more footer; a tap reaches listener.onClick through ClickHandler kind 6.
public class ItemAdapter extends RowAdapter {
    public final RowListener listener;

    public ItemAdapter(Context context, ArrayList items, RowListener listener) {
        super(context, items, R.layout.row_item, 6);
        this.listener = listener;
        footer = true;
    }
}
