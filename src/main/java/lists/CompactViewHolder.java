package lists;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.online.zambia.radio1.R;

// A list row: its title (none in an empty native-ad slot).
public class CompactViewHolder extends RecyclerView.ViewHolder {
    public final TextView title;

    public CompactViewHolder(View view) {
        super(view);
        title = view.findViewById(R.id.tv_title);
    }
}
