// Stand-in for Emoji2's EmojiEditTextHelper: the edit text and its watcher.
package edit;
import android.text.TextWatcher;
import android.widget.EditText;
public class EditTextHelper {
    public EditText editText;
    public TextWatcher textWatcher;
}
