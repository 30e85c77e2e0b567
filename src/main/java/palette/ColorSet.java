package palette;

import android.graphics.Bitmap;

// Colours picked from the artwork for the player's background.
public class ColorSet {
    public final int backgroundColor, centerColor;

    public ColorSet(int backgroundColor, int centerColor) {
        this.backgroundColor = backgroundColor;
        this.centerColor = centerColor;
    }

    // The artwork's edge (top left) pixel as the background colour and its centre pixel as the centre colour.
    public static ColorSet of(Bitmap art) {
        return new ColorSet(art.getPixel(0, 0), art.getPixel(art.getWidth() / 2, art.getHeight() / 2));
    }
}
