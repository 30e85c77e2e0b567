package app.remote.fetch;

import android.os.AsyncTask;

import app.online.zambia.radio1.R;
import app.reports.AppUtils;

import crypto.CryptoHelper;

import lantevik.voxradio.activity.ProfileActivity;

import mediacontrol.ActionDispatcher;

import network.ApiHelper;

import org.json.JSONArray;
import org.json.JSONObject;

import request.RadioRequest;

import ui.ImageLoader;

/**
 * Posts "user_profile" and fills the ProfileActivity held by the dispatcher (like ContentFetchTask
 * type 2 fills PodcastsByActivity); the reply's user details are also stored for the edit screen.
 */
public final class ProfileFetchTask extends AsyncTask<String, String, String> {
    public final ActionDispatcher dispatcher;
    public final RadioRequest input;
    public String status = "0", message = "", name = "", email = "", phone = "", image = "";

    public ProfileFetchTask(ActionDispatcher dispatcher, RadioRequest input, int i) {
        this.dispatcher = dispatcher;
        this.input = input;
    }

    @Override
    public void onPreExecute() {
        ((ProfileActivity) dispatcher.target).loadingDialog.show();
    }

    @Override
    public String doInBackground(String... strings) {
        try {
            JSONArray jsonArray = new JSONObject(ApiHelper.postRequest(input)).getJSONArray("LANTEVIK_APP");
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject o = jsonArray.getJSONObject(i);
                if (o.has("success")) {
                    status = o.getString("success");
                    message = o.optString("MSG");
                    name = o.optString("user_name");
                    email = o.optString("user_email");
                    phone = o.optString("user_phone");
                    image = o.optString("user_image").replace(" ", "%20");
                }
            }
            return "1";
        } catch (Exception e) {
            e.printStackTrace();
            return "0";
        }
    }

    @Override
    public void onPostExecute(String s) {
        ProfileActivity activity = (ProfileActivity) dispatcher.target;
        activity.loadingDialog.dismiss();
        if (!s.equals("1")) {
            AppUtils.showMessage(activity, activity.getString(R.string.err_server_not_connected));
        } else if (!status.equals("1")) {
            AppUtils.showMessage(activity, message);
        } else {
            activity.nameText.setText(name);
            activity.emailText.setText(email);
            if (!image.isEmpty()) {
                ImageLoader.get().load(image).placeholder(R.drawable.user_photo).into(activity.profileImage, null);
            }
            CryptoHelper c = activity.prefManager.cryptoHelper;
            activity.prefManager.editor.putString("name", c.encrypt(name)).putString("email", c.encrypt(email))
                    .putString("mobile", c.encrypt(phone)).putString("profile", c.encrypt(image)).apply();
        }
    }
}
