// Stand-in for emoji2's TypefaceEmojiSpan: marks a range as one emoji glyph (API 35 draws emoji with the system font).
package t1;
public final class GlyphSpan {
    public final EmojiGlyph glyph;
    public GlyphSpan(EmojiGlyph glyph) { this.glyph = glyph; }
}
