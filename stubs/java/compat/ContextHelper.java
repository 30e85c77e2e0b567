// Stand-in for AndroidX ContextCompat.getNoBackupFilesDir.
package compat;
import android.content.Context;
import java.io.File;
/**
 * Unlike ContextCompat, this always calls the Context method, with no fallback below API 21.
 */
public final class ContextHelper {
    public static File getNoBackupFilesDir(Context c) { return c.getNoBackupFilesDir(); }
}
