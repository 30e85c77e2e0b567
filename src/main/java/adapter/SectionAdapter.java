package adapter;

import android.content.Context;

import app.online.zambia.radio1.R;

import java.util.ArrayList;

// Paged category (EqualizerEvent) rows with a load-more footer; a tap reaches listener.onClick through ClickHandler kind 5.
public class SectionAdapter extends RowAdapter {
    public final RowListener listener;

    public SectionAdapter(Context context, ArrayList items, RowListener listener) {
        super(context, items, R.layout.row_item, 5);
        this.listener = listener;
        footer = true;
    }
}
