package filters;

import adapter.RadioAdapter;

import android.widget.Filter;

import java.util.ArrayList;

import models.Station;

/**
 * Filters a station adapter's items by name. The full list is copied at construction and pages
 * that join the adapter later are added to it; an empty query brings it back. kind 2 is the
 * RadioAdapter of RadioByActivity.
 */
public class ListFilter extends Filter {
    public final RadioAdapter adapter;
    public final int kind;
    final ArrayList all;

    public ListFilter(RadioAdapter adapter, int kind) {
        this.adapter = adapter;
        this.kind = kind;
        all = new ArrayList(adapter.items);
    }

    @Override
    protected FilterResults performFiltering(CharSequence constraint) {
        String query = constraint == null ? "" : constraint.toString().trim().toLowerCase();
        ArrayList found = new ArrayList();
        for (Object o : adapter.items.toArray()) if (!all.contains(o)) all.add(o);
        for (Object o : all) {
            if (query.isEmpty() || (o instanceof Station && ((Station) o).name.toLowerCase().contains(query))) {
                found.add(o);
            }
        }
        FilterResults results = new FilterResults();
        results.values = found;
        results.count = found.size();
        return results;
    }

    @Override
    protected void publishResults(CharSequence constraint, FilterResults results) {
        adapter.items.clear();
        adapter.items.addAll((ArrayList) results.values);
        adapter.notifyDataSetChanged();
    }
}
