package lists;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.online.zambia.radio1.R;

// A list row: its title and image (none in an empty native-ad slot; no image in a home section).
public class CompactViewHolder extends RecyclerView.ViewHolder {
    public final TextView title;
    public final ImageView image;

    public CompactViewHolder(View view) {
        super(view);
        title = view.findViewById(R.id.tv_title);
        image = view.findViewById(R.id.iv_image);
    }
}
