/*
 * Drives the profile screen, profile editing and sign-in against the inherited test server, which
 * keeps user data between calls, so ask() can read or change what it stores. login() writes the
 * stored login that both screens read at startup. next() and waitToast() report which activity a
 * screen started and which toast it showed. Results of clicks and resumes arrive asynchronously,
 * so tests poll with waitFor rather than asserting straight after an action.
 */
package app;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;

import app.online.zambia.radio1.R;

import config.AppState;

import java.io.File;
import java.nio.file.Files;

import lantevik.voxradio.activity.ProfileActivity;
import lantevik.voxradio.activity.ProfileEditActivity;
import lantevik.voxradio.activity.SignInActivity;

import network.ApiHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import prefs.PrefManager;

import request.RadioRequest;

@RunWith(RobolectricTestRunner.class)
public class ProfileTest extends AppTestBase {

    /** Logs user 1 in the way ScreenCallback's sign-in result does. */
    static PrefManager login() {
        // islogged is written separately after the details, and isUpdateProfile is cleared because
        // AppState is static and an earlier test may have left it true.
        PrefManager p = new PrefManager(RuntimeEnvironment.getApplication());
        p.setLoginDetails("1", "Demo User", "5550001", "demo@example.com", "demo@example.com", "", "", false, "", "Normal");
        p.editor.putBoolean("islogged", true).apply();
        AppState.isUpdateProfile = false;
        return p;
    }

    /** The server's reply to a request; the test's own call, to read the server's state. */
    static String ask(String method, String uid, String name, String email) {
        // Calls the server directly from the test: page "0", the user id slot, and name and email
        // slots; other fields stay empty.
        return ApiHelper.postRequest(new RadioRequest(null, method, "0", "", "", "", "", uid, name, email, "", "", "", "", ""));
    }

    static String next(Activity a) {
        // getNextStartedActivity removes the intent it returns, so two calls in a row see
        // different intents; an implicit intent is reported by its action, and null means none was
        // started.
        Intent i = shadowOf(a).getNextStartedActivity();
        return i == null ? null : i.getComponent() == null ? i.getAction() : i.getComponent().getClassName();
    }

    static void waitToast(String text) {
        // String.valueOf turns a missing toast into the text "null", so the comparison never
        // throws.
        waitFor(() -> text.equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
    }

    @Test
    public void profileShowsTheUserAndReloadsAfterAnUpdate() {
        login();
        ActivityController<ProfileActivity> c = Robolectric.buildActivity(ProfileActivity.class).setup();
        ProfileActivity a = c.get();
        waitFor(() -> a.nameText.getText().toString().equals("Demo User"));
        assertEquals("demo@example.com", a.emailText.getText().toString());

        // Renames user 1 on the server only; the stored login keeps the old name.
        ask("user_profile_update", "1", "New Name", "");
        c.pause().resume();
        waitFor(() -> !a.loadingDialog.isShowing());
        // A resume without isUpdateProfile does not reload, so the old name stays.
        assertEquals("Demo User", a.nameText.getText().toString());
        AppState.isUpdateProfile = true;
        c.pause().resume();
        // With the flag set, resume reloads from the server and clears the flag.
        waitFor(() -> a.nameText.getText().toString().equals("New Name"));
        assertFalse(AppState.isUpdateProfile);
    }

    @Test
    public void profileAsksForLoginWithoutAStoredLoginAndShowsTheUserAfterIt() {
        ActivityController<ProfileActivity> c = Robolectric.buildActivity(ProfileActivity.class).setup();
        ProfileActivity profile = c.get();
        Intent i = shadowOf(profile).getNextStartedActivity();
        assertEquals(SignInActivity.class.getName(), i.getComponent().getClassName());
        // The sign-in screen is opened with from="app".
        assertEquals("app", i.getStringExtra("from"));
        c.pause();
        SignInActivity s = Robolectric.buildActivity(SignInActivity.class, i).setup().get();
        s.editTextEmail.setText("demo@example.com");
        s.editTextPassword.setText("demo123");
        s.findViewById(R.id.tv_login_btn).performClick();
        waitFor(s::isFinishing);
        // Resuming after a successful sign-in loads the profile of the user who just signed in.
        c.resume();
        waitFor(() -> profile.nameText.getText().toString().equals("Demo User"));
        assertEquals("demo@example.com", profile.emailText.getText().toString());

        // Removing only user_id is enough to redirect to sign-in, even though islogged stays true.
        login().editor.remove("user_id").apply();
        ProfileActivity a = Robolectric.buildActivity(ProfileActivity.class).setup().get();
        assertEquals(SignInActivity.class.getName(), next(a));
    }

    @Test
    public void profileRowsOpenEditPolicyTermsAndLogOut() {
        PrefManager p = login();
        ProfileActivity a = Robolectric.buildActivity(ProfileActivity.class).setup().get();
        waitFor(() -> !a.loadingDialog.isShowing());
        a.findViewById(R.id.rl_profile).performClick();
        assertEquals(ProfileEditActivity.class.getName(), next(a));
        a.findViewById(R.id.ll_policy).performClick();
        // The policy and terms rows open dialogs; logout clears the stored login, starts sign-in
        // and finishes the screen.
        assertEquals(a.getString(R.string.privacy_policy), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
        a.findViewById(R.id.ll_terms).performClick();
        assertEquals(a.getString(R.string.terms), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
        a.findViewById(R.id.ll_logout).performClick();
        assertEquals(SignInActivity.class.getName(), next(a));
        assertFalse(p.isLogged());
        assertTrue(a.isFinishing());
    }

    @Test
    public void deleteAccountRemovesTheUserAndSignsOut() {
        PrefManager p = login();
        ProfileActivity a = Robolectric.buildActivity(ProfileActivity.class).setup().get();
        waitFor(() -> !a.loadingDialog.isShowing());
        a.findViewById(R.id.ll_trash).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Waits for sign-in to start, which happens only after the server has answered the delete.
        waitFor(() -> shadowOf(a).peekNextStartedActivity() != null);
        assertEquals(SignInActivity.class.getName(), next(a));
        assertFalse(p.isLogged());
        // The server no longer has user 1.
        assertTrue(ask("user_profile", "1", "", "").contains("User not found"));
    }

    @Test
    public void profileErrorsShowAMessage() {
        PrefManager p = login();
        // user_id is stored encrypted, so an unknown id 99 has to go through cryptoHelper.
        p.editor.putString("user_id", p.cryptoHelper.encrypt("99")).apply();
        ActivityController<ProfileActivity> c = Robolectric.buildActivity(ProfileActivity.class).setup();
        ProfileActivity a = c.get();
        waitToast("User not found");
        server.stop();
        AppState.isUpdateProfile = true;
        c.pause().resume();
        waitToast(a.getString(R.string.err_server_not_connected));
        // Cleared so the next waitToast cannot match the earlier toast with the same text.
        ShadowToast.reset();
        a.findViewById(R.id.ll_trash).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitToast(a.getString(R.string.err_server_not_connected));
        // A failed delete keeps the login and starts no activity.
        assertTrue(p.isLogged());
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    @Test
    public void editFillsTheFieldsAndUpdatesTheServer() {
        login();
        ActivityController<ProfileEditActivity> c = Robolectric.buildActivity(ProfileEditActivity.class).setup();
        ProfileEditActivity a = c.get();
        assertEquals("Demo User", a.nameEdit.getText().toString());
        assertEquals("5550001", a.phoneEdit.getText().toString());
        assertEquals("demo@example.com", a.emailEdit.getText().toString());
        // The password field is enabled for this stored login.
        assertTrue(a.passwordEdit.isEnabled());
        a.nameEdit.setText("Changed");
        a.passwordEdit.setText("secret9");
        a.confirmPasswordEdit.setText("secret9");
        a.findViewById(R.id.ll_update_btn).performClick();
        waitToast("Profile updated");
        // A successful update recreates the activity, and the new instance shows the changed name.
        assertNotSame(a, c.get());
        assertEquals("Changed", c.get().nameEdit.getText().toString());
        assertTrue(ask("user_profile", "1", "", "").contains("\"user_name\":\"Changed\""));
        // The new password works for signing in on the server.
        assertTrue(ApiHelper.postRequest(new RadioRequest(null, "user_login", "0", "", "", "", "", "", "", "demo@example.com",
                "secret9", "", "", "", "")).contains("Login successful"));
    }

    @Test
    public void editShowsFieldErrorsAndSendsNothing() {
        login();
        ProfileEditActivity a = Robolectric.buildActivity(ProfileEditActivity.class).setup().get();
        a.nameEdit.setText(" ");
        a.findViewById(R.id.ll_update_btn).performClick();
        // Checks run in order: blank name, then email format, then password match; each error is
        // set on its field and nothing is sent.
        assertEquals(a.getString(R.string.err_field_required), a.nameEdit.getError());
        a.nameEdit.setText("X");
        a.emailEdit.setText("bad");
        a.findViewById(R.id.ll_update_btn).performClick();
        assertEquals(a.getString(R.string.err_email_invalid), a.emailEdit.getError());
        a.emailEdit.setText("second@example.com");
        a.passwordEdit.setText("a");
        a.findViewById(R.id.ll_update_btn).performClick();
        assertEquals(a.getString(R.string.err_password_mismatch), a.confirmPasswordEdit.getError());
        // No loading dialog means no request was made.
        assertFalse(a.loadingDialog.isShowing());

        a.confirmPasswordEdit.setText("a");
        a.findViewById(R.id.ll_update_btn).performClick();
        // With valid fields the request goes out, and the server refuses an email address that
        // another account holds; the name on the server stays unchanged.
        waitToast("Email address already registered");
        assertTrue(ask("user_profile", "1", "", "").contains("\"user_name\":\"Demo User\""));
    }

    @Test
    public void pickedImageIsUploadedAndKeptByTheServer() throws Exception {
        login();
        ProfileEditActivity a = Robolectric.buildActivity(ProfileEditActivity.class).setup().get();
        a.findViewById(R.id.rl_profile_edit).performClick();
        // Tapping the image starts a GET_CONTENT picker for a result.
        Intent pick = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        File f = File.createTempFile("face", ".png");
        // Writes a real 3 by 5 RGB PNG, so the upload can be compared byte for byte.
        javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(3, 5, 1), "png", f);
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(f)));
        waitToast("Profile image updated");
        // A successful upload sets isUpdateProfile, so the profile screen reloads later.
        assertTrue(AppState.isUpdateProfile);
        // Pulls the user_image URL out of the server's JSON reply.
        String image = ask("user_profile", "1", "", "").replaceAll(".*\"user_image\":\"([^\"]+)\".*", "$1");
        try (var in = new java.net.URL(image).openStream()) {
            assertArrayEquals(Files.readAllBytes(f.toPath()), in.readAllBytes());
        }
        ProfileActivity p = Robolectric.buildActivity(ProfileActivity.class).setup().get();
        // The profile screen loads the uploaded image, which is recognised by its height of 5.
        waitFor(() -> p.profileImage.getDrawable() instanceof BitmapDrawable b && b.getBitmap().getHeight() == 5);
    }

    @Test
    public void deniedPermissionShowsAMessage() {
        login();
        ProfileEditActivity a = Robolectric.buildActivity(ProfileEditActivity.class).setup().get();
        // Request code 102: a granted result shows no toast, and only a denied one shows the
        // cannot-use-features message.
        a.onRequestPermissionsResult(102, new String[]{"p"}, new int[]{PackageManager.PERMISSION_GRANTED});
        assertNull(ShadowToast.getTextOfLatestToast());
        a.onRequestPermissionsResult(102, new String[]{"p"}, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals(a.getString(R.string.err_cannot_use_features), ShadowToast.getTextOfLatestToast());
    }
}
