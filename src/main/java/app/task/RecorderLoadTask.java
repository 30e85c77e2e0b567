/*
 * An AsyncTask whose background step fills its own files list from the recordings folder. Its
 * UI-thread steps touch RecorderActivity: the progress bar before the load, and afterwards the
 * items, a new adapter and the empty state. The activity's items list changes only in
 * onPostExecute, on the main thread.
 */
package app.task;

import android.content.Context;
import android.os.AsyncTask;
import android.view.View;

import app.adapter.RecorderAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;

import lantevik.voxradio.activity.RecorderActivity;

// Lists the recordings folder (newest first) into RecorderActivity's list.
public final class RecorderLoadTask extends AsyncTask<String, String, String> {
    public final RecorderActivity activity;
    public final ArrayList<File> files = new ArrayList<>();

    public RecorderLoadTask(RecorderActivity activity, int kind) {
        this.activity = activity;
    }

    // The app's recordings folder, where recordings are saved.
    public static File folder(Context context) {
        // Under the app's internal files directory; nothing here creates the folder.
        return new File(context.getFilesDir(), "recordings");
    }

    @Override
    public void onPreExecute() {
        activity.progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public String doInBackground(String... strings) {
        // Only regular files are kept. listFiles returns null when the folder is missing or
        // unreadable, which leaves the list empty.
        File[] list = folder(activity).listFiles(File::isFile);
        if (list != null) {
            // Newest first: files modified at 100 and 300 come out as 300, then 100.
            Arrays.sort(list, Comparator.comparingLong(File::lastModified).reversed());
            files.addAll(Arrays.asList(list));
        }
        return "1";
    }

    @Override
    public void onPostExecute(String s) {
        activity.items.clear();
        activity.items.addAll(files);
        // A fresh adapter is built on each load instead of updating the old one.
        activity.adapter = new RecorderAdapter(activity, activity.items);
        activity.recyclerView.setAdapter(activity.adapter);
        activity.updateEmptyState();
    }
}
