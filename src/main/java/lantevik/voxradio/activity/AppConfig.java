package lantevik.voxradio.activity;

import android.content.Context;
import android.content.SharedPreferences;

import config.AppState;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Arrays;
import java.util.List;

/**
 * The app settings that app_details sets in AppState, kept in preferences: update() stores them
 * after a reply, and a new AppConfig puts the stored ones back (an offline start keeps them).
 */
public class AppConfig {
    // AppState fields that hold the player queue or screen state, not settings.
    static final List<String> STATE = Arrays.asList("serverUrl", "playlistSource", "playPosition", "isNewList",
            "isPlayed", "searchQuery", "isUpdateProfile", "themeChanged");

    final SharedPreferences preferences;

    public AppConfig(Context context) {
        preferences = context.getSharedPreferences("app_config", Context.MODE_PRIVATE);
        try {
            for (Field field : settings()) {
                if (!preferences.contains(field.getName())) continue;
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
            for (Field field : settings()) {
                if (field.getType() == String.class) editor.putString(field.getName(), (String) field.get(null));
                else if (field.getType() == boolean.class) editor.putBoolean(field.getName(), field.getBoolean(null));
                else editor.putInt(field.getName(), field.getInt(null));
            }
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        editor.apply();
    }

    static List<Field> settings() {
        List<Field> fields = new java.util.ArrayList<>();
        for (Field field : AppState.class.getFields()) {
            Class<?> type = field.getType();
            if (Modifier.isStatic(field.getModifiers()) && !Modifier.isFinal(field.getModifiers()) && !STATE.contains(field.getName())
                    && (type == String.class || type == boolean.class || type == int.class)) {
                fields.add(field);
            }
        }
        return fields;
    }
}
