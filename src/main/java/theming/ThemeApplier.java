package theming;

import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

import palette.ColorSet;

/**
 * The player screen's colours: a primary and secondary colour taken from the artwork's ColorSet
 * (or the default), a paint drawn in the current colour, and a gradient background view.
 */
public class ThemeApplier {
    public final int defaultColor;
    public int primaryColor, secondaryColor;
    public final ColorState colorState = new ColorState();
    public final Background backgroundView;

    public ThemeApplier(int defaultColor, View background) {
        this.defaultColor = primaryColor = secondaryColor = defaultColor;
        backgroundView = background == null ? null : new Background(background);
    }

    public int currentColor() {
        return primaryColor;
    }

    public static void resetColors(ThemeApplier applier) {
        applier.primaryColor = applier.secondaryColor = applier.defaultColor;
    }

    public static ColorState getColorState(ThemeApplier applier) {
        return applier.colorState;
    }

    public static void applyPrimary(ThemeApplier applier, ColorSet colors) {
        if (colors != null) {
            applier.primaryColor = colors.backgroundColor;
        }
    }

    public static void applySecondary(ThemeApplier applier, ColorSet colors) {
        if (colors != null) {
            applier.secondaryColor = colors.centerColor;
        }
    }

    public static Background getBackgroundView(ThemeApplier applier) {
        return applier.backgroundView;
    }

    public static final class ColorState {
        public final Paint colorTarget = new Paint();
    }

    // Paints its view with a vertical gradient: edge colour, centre colour, edge colour.
    public static final class Background {
        public final View view;
        int color, center;

        Background(View view) {
            this.view = view;
        }

        public void setBgColor(int color) {
            this.color = color;
            view.setBackground(new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[]{color, center, color}));
        }

        public void setBgMaterialCenterCalcColor(int center) {
            this.center = center;
            setBgColor(color);
        }
    }
}
