/*
 * Lists recorded files and plays one at a time. All rows share one MediaPlayer held in player, and
 * playing names the file it is playing. A row tap goes to toggle, which always stops the current
 * playback first. When playback ends or fails, stop resets both fields.
 */
package app.adapter;

import android.content.Context;
import android.media.MediaPlayer;
import android.text.format.DateFormat;
import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import app.online.zambia.radio1.R;

import java.io.File;
import java.util.List;

// The recordings list: one row per file (name, size and date); a tap plays it, a second tap stops.
public class RecorderAdapter extends RecyclerView.Adapter<RecorderAdapter.Holder> {
    public final Context context;
    public final List items;
    /**
     * player is null whenever nothing is playing.
     */
    public MediaPlayer player;
    public File playing;

    public RecorderAdapter(Context context, List items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.row_recorder, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        File file = (File) items.get(position);
        holder.title.setText(file.getName());
        holder.info.setText(Formatter.formatShortFileSize(context, file.length()) + " · "
                + DateFormat.getDateFormat(context).format(file.lastModified()));
        // The listener is set on every bind so that it captures the file now shown in the row.
        holder.itemView.setOnClickListener(v -> toggle(file));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void toggle(File file) {
        // same is taken before stop() because stop() clears playing; tapping A while A plays just
        // stops it, and tapping B while A plays stops A and starts B.
        boolean same = file.equals(playing);
        stop();
        if (same) {
            return;
        }
        try {
            player = new MediaPlayer();
            player.setDataSource(file.getPath());
            // When a file finishes, the player is released and playing is cleared, so the next tap
            // on that file plays it again.
            player.setOnCompletionListener(mp -> stop());
            // prepare() is synchronous and runs on the calling UI thread.
            player.prepare();
            player.start();
            playing = file;
        } catch (Exception e) {
            // This releases a player that was only partly set up before the error message is
            // shown.
            stop();
            Toast.makeText(context, e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    public void stop() {
        if (player != null) {
            player.release();
        }
        // Both fields are reset even when no player existed, which keeps player and playing in
        // step.
        player = null;
        playing = null;
    }

    public static class Holder extends RecyclerView.ViewHolder {
        public final TextView title, info;

        public Holder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.tv_recorder_title);
            info = itemView.findViewById(R.id.tv_recorder_info);
        }
    }
}
