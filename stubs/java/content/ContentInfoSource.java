// Stand-in for AndroidX ContentInfoCompat.Compat: an API 31 ContentInfo wrapper.
package content;
import android.content.ClipData;
import android.view.ContentInfo;
public interface ContentInfoSource {
    int getFlags();
    ContentInfo getWrapped();
    int getSource();
    ClipData getClip();
}
