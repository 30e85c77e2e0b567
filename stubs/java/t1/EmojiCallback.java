// Stand-in for emoji2's EmojiProcessor.EmojiProcessCallback.
package t1;
public interface EmojiCallback {
    boolean onEmoji(CharSequence text, int start, int end, EmojiGlyph glyph);
    Object getResult();
}
