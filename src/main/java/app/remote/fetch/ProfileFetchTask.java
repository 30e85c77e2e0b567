/*
 * Acts as its own LoginListener: execute hands this object and the request to RequestTask with
 * mode 1, which then calls onStart and onSignInResult. Both callbacks cast dispatcher.target to
 * ProfileActivity on each call, so the dispatcher must still hold that activity when the reply
 * arrives.
 */
package app.remote.fetch;

import app.online.zambia.radio1.R;
import app.reports.AppUtils;

import crypto.CryptoHelper;

import interfaces.LoginListener;

import lantevik.voxradio.activity.ProfileActivity;

import mediacontrol.ActionDispatcher;

import network.RequestTask;

import request.RadioRequest;

import ui.ImageLoader;

/**
 * Posts "user_profile" (RequestTask parses the user record) and fills the ProfileActivity held by
 * the dispatcher; the reply's user details are also stored for the edit screen.
 */
public final class ProfileFetchTask implements LoginListener {
    public final ActionDispatcher dispatcher;
    public final RadioRequest input;

    public ProfileFetchTask(ActionDispatcher dispatcher, RadioRequest input, int i) {
        this.dispatcher = dispatcher;
        this.input = input;
    }

    public void execute() {
        new RequestTask(this, input, 1).execute();
    }

    @Override
    public void onStart() {
        ((ProfileActivity) dispatcher.target).loadingDialog.show();
    }

    @Override
    public void onSignInResult(String s, String status, String message, String userId, String name, String email,
                               String phone, String image) {
        ProfileActivity activity = (ProfileActivity) dispatcher.target;
        // The dialog closes before any check, so it also goes away on both error paths.
        activity.loadingDialog.dismiss();
        // Spaces become %20 before the empty test and before storing, so the saved profile value
        // is the escaped form. A null image would throw here.
        image = image.replace(" ", "%20");
        // s is the transport result and status is the server's verdict. A bad s gives a generic
        // server error, and a bad status shows the server's own message.
        if (!s.equals("1")) {
            AppUtils.showMessage(activity, activity.getString(R.string.err_server_not_connected));
        } else if (!status.equals("1")) {
            AppUtils.showMessage(activity, message);
        } else {
            activity.nameText.setText(name);
            activity.emailText.setText(email);
            // An empty image leaves whatever the view already shows.
            if (!image.isEmpty()) {
                ImageLoader.get().load(image).placeholder(R.drawable.user_photo).into(activity.profileImage, null);
            }
            CryptoHelper c = activity.prefManager.cryptoHelper;
            // Each value is encrypted with the shared CryptoHelper and stored under the keys name,
            // email, mobile and profile. The phone is stored even though this screen does not show
            // it.
            activity.prefManager.editor.putString("name", c.encrypt(name)).putString("email", c.encrypt(email))
                    .putString("mobile", c.encrypt(phone)).putString("profile", c.encrypt(image)).apply();
        }
    }
}
