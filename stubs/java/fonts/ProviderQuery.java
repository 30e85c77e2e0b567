// Stand-in for AndroidX FontsContract's content provider query wrapper.
package fonts;
import android.database.Cursor;
import android.net.Uri;
public interface ProviderQuery {
    Cursor queryFonts(Uri uri, String[] projection, String[] args);
    void close();
}
