package lists;

import android.view.View;

// A grid cell of lists.GridAdapter.
public class GridViewHolder extends CompactViewHolder {
    public GridViewHolder(View view) {
        super(view);
    }
}
