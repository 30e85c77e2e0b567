/*
 * Turns a list of model objects into RecyclerView rows. getItemCount and getItemViewType give each
 * position one of three row types, and onCreateViewHolder and onBindViewHolder build and fill the
 * view for that type. The static of() reduces every supported model to an id, name and image
 * triple, which both row binding and open() read. Subclasses set the row layout, the click kind
 * and whether a footer is shown.
 */
package adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import app.online.zambia.radio1.R;
import app.ui.click.ClickHandler;

import java.util.ArrayList;

import lantevik.voxradio.activity.PodcastsByActivity;
import lantevik.voxradio.activity.RadioByActivity;
import lists.CompactViewHolder;
import models.CategoryItem;
import models.EqualizerEvent;
import models.RadioItem;
import models.SectionItem;
import models.Station;

import ui.ImageLoader;

// The lists' common adapter: a title and image row per item, an empty row for a null (native-ad) slot, and
// optionally a load-more footer. A tap runs ClickHandler of the given kind (0: rows take no taps).
public abstract class RowAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    public ArrayList items;
    /**
     * layout is the resource inflated for ordinary rows, and kind is handed to every ClickHandler
     * those rows get.
     */
    final int layout, kind;
    /**
     * footer is set true by paged subclasses and cleared by hideLoadMore.
     */
    boolean footer;

    protected RowAdapter(Context context, ArrayList items, int layout, int kind) {
        this.context = context;
        this.items = items;
        this.layout = layout;
        this.kind = kind;
    }

    /**
     * A repeat call does nothing because footer is already false; the first call refreshes the
     * list so the footer row goes away.
     */
    public void hideLoadMore() {
        if (footer) {
            footer = false;
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        // With footer on, 10 items give 11 rows, but an empty list gives 0 rows, so no spinner
        // appears over nothing.
        return items.size() + (footer && !items.isEmpty() ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        // The footer check comes first because items.get(items.size()) would throw; with 10 items,
        // position 10 is type 2 (footer), a null item is type 1 (ad slot) and anything else is
        // type 0.
        return position == items.size() ? 2 : items.get(position) == null ? 1 : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        Context c = parent.getContext();
        // The footer view is a bare ProgressBar, which ProgressViewHolder keeps in its static
        // field.
        if (type == 2) return new ProgressViewHolder(new ProgressBar(c));
        if (type == 1) return new CompactViewHolder(new FrameLayout(c));
        CompactViewHolder holder = holder(LayoutInflater.from(c).inflate(layout, parent, false));
        // The listener is attached once per created holder, not again on each bind.
        if (kind != 0) holder.itemView.setOnClickListener(new ClickHandler(kind, this, holder));
        return holder;
    }

    /**
     * Subclasses may override this to build their own holder from the inflated view.
     */
    protected CompactViewHolder holder(View view) {
        return new CompactViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Footer and ad-slot rows carry no data to bind.
        if (getItemViewType(position) != 0) return;
        CompactViewHolder row = (CompactViewHolder) holder;
        String[] v = of(items.get(position));
        row.title.setText(v[1]);
        // Only layouts with an image view load a picture, and the logo stands in while it loads.
        if (row.image != null) ImageLoader.get().load(v[2]).placeholder(R.drawable.logo).into(row.image, null);
    }

    // id, name (title) and image address of a list item (a home section has no image).
    public static String[] of(Object o) {
        if (o instanceof Station s) return new String[]{s.id, s.name, s.image};
        if (o instanceof RadioItem r) return new String[]{r.id, r.name, r.image};
        if (o instanceof CategoryItem c) return new String[]{c.id, c.name, c.image};
        if (o instanceof EqualizerEvent e) return new String[]{e.id, e.name, e.image};
        // Any object not matched above is cast to SectionItem, so any other type throws
        // ClassCastException.
        SectionItem s = (SectionItem) o;
        return new String[]{s.id, s.title, null};
    }

    // Opens the stations of a category (EqualizerEvent) or country (CategoryItem), or a podcast's episodes.
    public static void open(Context c, Object item) {
        String[] v = of(item);
        // A RadioItem opens PodcastsByActivity; every other item opens RadioByActivity, whose
        // "type" extra is the categories string for an EqualizerEvent and the countries string
        // otherwise.
        Intent intent = item instanceof RadioItem ? new Intent(c, PodcastsByActivity.class)
                : new Intent(c, RadioByActivity.class).putExtra("type",
                c.getString(item instanceof EqualizerEvent ? R.string.categories : R.string.countries));
        // The id and name extras come from of(), the same triple the row shows.
        c.startActivity(intent.putExtra("id", v[0]).putExtra("name", v[1]));
    }
}
