package adapter;

import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

// The load-more footer; its spinner is shared so a failed page can hide it.
public class ProgressViewHolder extends RecyclerView.ViewHolder {
    public static ProgressBar progressBar;

    public ProgressViewHolder(View view) {
        super(view);
        progressBar = (ProgressBar) view;
    }
}
