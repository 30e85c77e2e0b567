package palette;

// Colours picked from the artwork for the player's background.
public class ColorSet {
    public final int backgroundColor, centerColor;

    public ColorSet(int backgroundColor, int centerColor) {
        this.backgroundColor = backgroundColor;
        this.centerColor = centerColor;
    }
}
