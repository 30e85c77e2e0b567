package prefs;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;

import config.AppState;

import crypto.CryptoHelper;

/**
 * The app's SharedPreferences. Login details are stored encrypted through cryptoHelper; flags
 * ("firstopen", "islogged", "autologin", "rem") and settings are plain. activity and progressDialog
 * serve ScreenCallback kind 1, whose target is a PrefManager.
 */
public class PrefManager {
    public final SharedPreferences preferences;
    public final SharedPreferences.Editor editor;
    public final CryptoHelper cryptoHelper;
    public Activity activity;
    public ProgressDialog progressDialog;

    public PrefManager(Context context) {
        AppState.init(context);
        preferences = context.getSharedPreferences("settings", Context.MODE_PRIVATE);
        editor = preferences.edit();
        cryptoHelper = new CryptoHelper(context, 0);
        if (context instanceof Activity) {
            activity = (Activity) context;
        }
    }

    private String enc(String value) {
        return cryptoHelper.encrypt(value == null ? "" : value);
    }

    private String dec(String key) {
        return cryptoHelper.decrypt(preferences.getString(key, ""));
    }

    /**
     * email is the one typed at login, userEmail the server's (used when given); with remember
     * the typed email and password are kept for the sign-in form.
     */
    public void setLoginDetails(String userId, String name, String mobile, String email, String userEmail, String image,
                                String authId, boolean remember, String password, String loginType) {
        editor.putString("user_id", enc(userId))
                .putString("name", enc(name))
                .putString("mobile", enc(mobile))
                .putString("email", enc(userEmail == null || userEmail.isEmpty() ? email : userEmail))
                .putString("profile", enc(image))
                .putString("auth_id", enc(authId))
                .putString("loginType", enc(loginType))
                .putBoolean("rem", remember)
                .putString("saved_email", enc(remember ? email : ""))
                .putString("pass", enc(remember ? password : ""))
                .apply();
    }

    public boolean isLogged() {
        return preferences.getBoolean("islogged", false);
    }

    public String getUserId() {
        return dec("user_id");
    }

    public String getEmail() {
        return dec("email");
    }

    public String getSavedEmail() {
        return dec("saved_email");
    }

    public boolean isVolumeSwitchOn() {
        return preferences.getBoolean("switch_volume", true);
    }

    public int getCredit() {
        return preferences.getInt("credit", 0);
    }

    public void removeCredit() {
        editor.putInt("credit", Math.max(0, getCredit() - 1)).apply();
    }
}
