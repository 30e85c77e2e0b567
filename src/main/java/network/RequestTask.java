package network;

import android.os.AsyncTask;

import com.facebook.ads.ScreenCallback;

import config.AppState;

import interfaces.LoginListener;
import interfaces.SignUpListener;
import interfaces.SuccessListener;

import java.lang.reflect.Field;
import java.util.ArrayList;

import models.CategoryItem;
import models.EqualizerEvent;
import models.RadioItem;
import models.SectionItem;
import models.Station;

import org.json.JSONArray;
import org.json.JSONObject;

import request.ApiRequest;

/**
 * Sends one request and hands the parsed reply to listener on the main thread. Type 0: a plain
 * result (SuccessListener.onResult); the app_details reply also sets the AppState fields it names.
 * Type 1: login (LoginListener), type 2: sign-up (SignUpListener), type 3: home sections or
 * banners (ScreenCallback.onHomeListResult).
 */
public final class RequestTask extends AsyncTask<String, String, String> {
    static final String[] USER = {"user_id", "user_name", "user_email", "user_phone", "user_image"};

    public final Object listener;
    public final ApiRequest input;
    public final int type;
    public String success = "0";
    public String message = "";
    public final String[] user = {"", "", "", "", ""};
    public final ArrayList list = new ArrayList();

    public RequestTask(Object listener, ApiRequest input, int type) {
        this.listener = listener;
        this.input = input;
        this.type = type;
    }

    @Override
    public final void onPreExecute() {
        switch (type) {
            case 1 -> ((LoginListener) listener).onStart();
            case 2 -> ((SignUpListener) listener).onStart();
            default -> ((SuccessListener) listener).onStart();
        }
        super.onPreExecute();
    }

    @Override
    public final String doInBackground(String... strings) {
        String json = ApiHelper.postRequest(input);
        try {
            JSONArray jsonArray = new JSONObject(json).getJSONArray("LANTEVIK_APP");
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject object = jsonArray.getJSONObject(i);
                if (object.has("success")) {
                    success = object.getString("success");
                    message = object.optString("MSG");
                    for (int k = 0; k < USER.length; k++) {
                        user[k] = object.optString(USER[k]);
                    }
                    if (type == 0 && "app_details".equals(input.params.get("method_name"))) {
                        setConfig(object);
                    }
                } else if (type == 3) {
                    list.add(object.has("section_id") ? section(object) : new RadioItem(object.getString("bid"),
                            object.getString("banner_title"), image(object, "banner_image")));
                }
            }
            return "1";
        } catch (Exception e) {
            e.printStackTrace();
            return "0";
        }
    }

    // Like ContentFetchTask: spaces in an image path become %20 and an empty path "null".
    static String image(JSONObject object, String key) throws Exception {
        String path = object.getString(key).replace(" ", "%20");
        return path.isEmpty() ? "null" : path;
    }

    static SectionItem section(JSONObject object) throws Exception {
        SectionItem section = new SectionItem(object.getString("section_id"), object.optBoolean("see_all"),
                object.getString("section_title"), object.getString("section_type"));
        JSONArray items = object.getJSONArray("items");
        for (int i = 0; i < items.length(); i++) {
            JSONObject o = items.getJSONObject(i);
            section.items.add(switch (section.type) {
                case "radio" -> new Station(o.getString("id"), o.getString("cat_id"), o.getString("radio_title"),
                        o.getString("radio_url"), image(o, "image"), o.getString("averageRating"), o.getString("totalRate"),
                        o.getString("total_views"), o.getString("category_name"), o.getBoolean("is_premium"),
                        o.getBoolean("is_favourite"));
                case "category" -> new EqualizerEvent(o.getString("cid"), o.getString("category_name"), image(o, "category_image"));
                case "country" -> new CategoryItem(o.getString("cid"), o.getString("countries_name"), image(o, "countries_image"));
                case "banner" -> new RadioItem(o.getString("bid"), o.getString("banner_title"), image(o, "banner_image"));
                default -> new RadioItem(o.getString("pid"), o.getString("podcast_name"), image(o, "podcast_image"));
            });
        }
        return section;
    }

    // Each setting (AppState.settings()) that the reply names is set from it.
    static void setConfig(JSONObject object) throws Exception {
        for (Field field : AppState.settings()) {
            if (!object.has(field.getName())) {
                continue;
            }
            String value = object.getString(field.getName());
            if (field.getType() == String.class) {
                field.set(null, value);
            } else if (field.getType() == boolean.class) {
                field.setBoolean(null, value.equals("true") || value.equals("1"));
            } else {
                field.setInt(null, Integer.parseInt(value));
            }
        }
    }

    @Override
    public final void onPostExecute(String s) {
        // A login marks the profile changed, so a profile screen underneath reloads on resume.
        AppState.isUpdateProfile |= success.equals("1") && "user_login".equals(input.params.get("method_name"));
        switch (type) {
            case 1 -> ((LoginListener) listener).onSignInResult(s, success, message, user[0], user[1], user[2], user[3], user[4]);
            case 2 -> ((SignUpListener) listener).onSignUpResult(s, success, message, user[0], user[1], user[2]);
            // "1" builds the list, "-2" shows MSG, anything else is a server error.
            case 3 -> ((ScreenCallback) listener).onHomeListResult(s.equals("1") ? success : "0", message, list);
            default -> ((SuccessListener) listener).onResult(s, success, message);
        }
        super.onPostExecute(s);
    }
}
