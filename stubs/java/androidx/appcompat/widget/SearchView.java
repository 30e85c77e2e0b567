// Stand-in for AppCompat's SearchView: the framework SearchView, telling an e3 listener of query changes and submits.
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Unlike AppCompat's SearchView, a LinearLayoutCompat, this stub subclasses the framework
 * SearchView.
 */
public class SearchView extends android.widget.SearchView {
    public boolean filterLocked;

    public SearchView(Context context) {
        super(context);
    }

    public SearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnQueryTextListener(e3 listener) {
        super.setOnQueryTextListener(new OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                return listener.j(query);
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                return listener.g(newText);
            }
        });
    }
}
