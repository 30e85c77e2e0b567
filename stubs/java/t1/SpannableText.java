// Stand-in for emoji2's UnprecomputeTextOnModificationSpannable: a Spannable wrapper taking spans.
package t1;
import android.text.Spannable;
public final class SpannableText {
    private final Spannable text;
    public SpannableText(Spannable text) { this.text = text; }
    public void setSpan(Object span, int start, int end, int flags) { text.setSpan(span, start, end, flags); }
    @Override
    public String toString() { return text.toString(); }
}
