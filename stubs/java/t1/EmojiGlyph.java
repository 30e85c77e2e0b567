// Stand-in for emoji2's TypefaceEmojiRasterizer: a glyph's status bits (4 = draw with the system font).
package t1;
public class EmojiGlyph {
    public final int status;
    public EmojiGlyph(int status) { this.status = status; }
}
