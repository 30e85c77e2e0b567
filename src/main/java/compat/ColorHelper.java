/*
 * Resolves a colour resource through the context's own colour lookup.
 */
package compat;

import android.content.Context;

public final class ColorHelper {

    public static int getColor(Context context, int colorRes) {
        return context.getColor(colorRes);
    }
}
