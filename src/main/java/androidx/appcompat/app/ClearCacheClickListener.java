package androidx.appcompat.app;

import android.text.format.Formatter;
import android.view.View;

import java.io.File;

import lantevik.voxradio.activity.SettingActivity;

/**
 * Click listener by kind. Kind 8: SettingActivity's "clear cache" row empties the app's cache
 * folders under the progress dialog, then shows the cache size left.
 */
public final class ClearCacheClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public ClearCacheClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        SettingActivity activity = (SettingActivity) target;
        activity.progressDialog.show();
        new Thread(() -> {
            delete(activity.getCacheDir());
            delete(activity.getExternalCacheDir());
            long size = SettingActivity.getDirectorySize(activity.getCacheDir()) + SettingActivity.getDirectorySize(activity.getExternalCacheDir());
            activity.runOnUiThread(() -> {
                activity.progressDialog.dismiss();
                activity.cacheSizeText.setText(size == 0 ? "0 Bytes" : Formatter.formatShortFileSize(activity, size));
            });
        }).start();
    }

    // Deletes what the folder holds, keeping the folder itself.
    static void delete(File dir) {
        File[] files = dir == null ? null : dir.listFiles();
        if (files == null) return;
        for (File file : files) {
            delete(file);
            file.delete();
        }
    }
}
