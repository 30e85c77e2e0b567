// Stand-in for ExoPlayer's Cue: one subtitle text; NONE marks an empty slot.
package aa;
public class TextCue {
    public static final TextCue NONE = new TextCue("");
    public final CharSequence text;
    public TextCue(CharSequence text) { this.text = text; }
}
