// Stand-in for the maker's UI library theme store: keeps the dark-mode flag and the theme page in SharedPreferences.
package androidx.nemosofts.theme;

import android.content.Context;
import android.content.SharedPreferences;

public class ThemeEngine {
    final SharedPreferences prefs;

    public ThemeEngine(Context context) {
        prefs = context.getSharedPreferences("theme_engine", Context.MODE_PRIVATE);
    }

    public void setThemeMode(boolean dark) {
        prefs.edit().putBoolean("theme_mode", dark).apply();
    }

    public boolean isThemeMode() {
        return prefs.getBoolean("theme_mode", false);
    }

    public void setThemePage(int page) {
        prefs.edit().putInt("theme_page", page).apply();
    }

    public int getThemePage() {
        return prefs.getInt("theme_page", 0);
    }
}
