// Stand-in for emoji2's EmojiTextWatcher (API 35 draws emoji itself, so edits need no processing).
package textwatch;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
public final class EditTextWatcher implements TextWatcher {
    private final EditText editText;
    public EditTextWatcher(EditText editText) { this.editText = editText; }
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
    public void onTextChanged(CharSequence s, int start, int before, int count) {}
    public void afterTextChanged(Editable s) {}
}
