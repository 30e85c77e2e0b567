package filters;

import adapter.RadioAdapter;

import android.widget.Filter;

import java.util.ArrayList;

import models.Station;

/**
 * Filters a station adapter's items by name. all is the screen's whole list (pages loaded later
 * join it); the adapter shows a filtered copy, and an empty query shows the whole list again.
 * kind 2 is the RadioAdapter of RadioByActivity.
 */
public class ListFilter extends Filter {
    public final RadioAdapter adapter;
    public final int kind;
    public final ArrayList all;

    public ListFilter(RadioAdapter adapter, int kind) {
        this.adapter = adapter;
        this.kind = kind;
        all = adapter.items;
    }

    @Override
    protected FilterResults performFiltering(CharSequence constraint) {
        String query = constraint == null ? "" : constraint.toString().trim().toLowerCase();
        ArrayList found = new ArrayList();
        for (Object o : all.toArray()) {
            if (o instanceof Station && ((Station) o).name.toLowerCase().contains(query)) {
                found.add(o);
            }
        }
        FilterResults results = new FilterResults();
        results.values = query.isEmpty() ? all : found;
        results.count = found.size();
        return results;
    }

    @Override
    protected void publishResults(CharSequence constraint, FilterResults results) {
        adapter.items = (ArrayList) results.values;
        adapter.notifyDataSetChanged();
    }
}
