// Stand-in for emoji2's EmojiTextViewHelper (API 35 draws emoji itself, so it only keeps the view).
package textsupport;
import android.widget.TextView;
public final class TextViewHelper {
    private final TextView view;
    public TextViewHelper(TextView view) { this.view = view; }
}
