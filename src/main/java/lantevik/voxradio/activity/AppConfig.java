/*
 * Mirrors AppState's settings fields into the private app_config preferences, using each field's
 * name as the key. It reads and writes the static fields through reflection, and which fields take
 * part comes only from AppState.settings().
 */
package lantevik.voxradio.activity;

import android.content.Context;
import android.content.SharedPreferences;

import config.AppState;

import java.lang.reflect.Field;

/**
 * The app settings that app_details sets in AppState, kept in preferences: update() stores them
 * after a reply, and a new AppConfig puts the stored ones back (an offline start keeps them).
 */
public class AppConfig {
    final SharedPreferences preferences;

    public AppConfig(Context context) {
        preferences = context.getSharedPreferences("app_config", Context.MODE_PRIVATE);
        try {
            for (Field field : AppState.settings()) {
                // A field that was never stored keeps its AppState default; for example, adNetwork
                // stays admob on a first run.
                if (!preferences.contains(field.getName())) continue;
                // The null target works because every settings field is static; any type that is
                // not String or boolean falls to setInt, and settings() admits only int there.
                if (field.getType() == String.class) field.set(null, preferences.getString(field.getName(), ""));
                else if (field.getType() == boolean.class) field.setBoolean(null, preferences.getBoolean(field.getName(), false));
                else field.setInt(null, preferences.getInt(field.getName(), 0));
            }
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    public void update() {
        SharedPreferences.Editor editor = preferences.edit();
        try {
            for (Field field : AppState.settings()) {
                // A null String is stored with putString(null), which SharedPreferences treats as
                // removing that key, so a later restore keeps the default.
                if (field.getType() == String.class) editor.putString(field.getName(), (String) field.get(null));
                else if (field.getType() == boolean.class) editor.putBoolean(field.getName(), field.getBoolean(null));
                else editor.putInt(field.getName(), field.getInt(null));
            }
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        // apply() writes to disk in the background, but the new values are visible to this
        // process's preferences at once.
        editor.apply();
    }
}
