/*
 * Robolectric tests of the account screens, run against the local RadioServer that AppTestBase
 * starts. They cover sign in, sign up, forgot password and logout. Each test drives an activity by
 * filling its fields and clicking its buttons, then waits on the main looper until the background
 * request has finished. It then checks the toast, the stored PrefManager state and which activity
 * was started next.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;

import app.online.zambia.radio1.R;

import config.AppState;

import lantevik.voxradio.activity.ForgotPasswordActivity;
import lantevik.voxradio.activity.MainActivity;
import lantevik.voxradio.activity.ProfileActivity;
import lantevik.voxradio.activity.SignInActivity;
import lantevik.voxradio.activity.SignUpActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import prefs.PrefManager;

@RunWith(RobolectricTestRunner.class)
public class AccountTest extends AppTestBase {

    /**
     * The from extra selects how sign-in ends: with from "app", a successful login finishes the
     * screen instead of opening the main screen.
     */
    static SignInActivity signIn(String from) {
        return Robolectric.buildActivity(SignInActivity.class, new Intent().putExtra("from", from)).setup().get();
    }

    static SignInActivity login(String from, String email, String password) {
        SignInActivity a = signIn(from);
        a.editTextEmail.setText(email);
        a.editTextPassword.setText(password);
        a.findViewById(R.id.tv_login_btn).performClick();
        // The progress dialog closing marks the end of the server round trip, whether the login
        // succeeded or failed.
        waitFor(() -> !a.progressDialog.isShowing());
        return a;
    }

    static String next(Activity a) {
        // getNextStartedActivity removes the intent from the queue, so calling next again in one
        // test reports the next screen that was started.
        Intent intent = shadowOf(a).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    /**
     * Clicking ll_checkbox turns on autologin, which is why the logout round trip later finds the
     * email and password still filled in.
     */
    @Test
    public void loginStoresTheUserOpensMainAndRemembersTheForm() {
        SignInActivity a = signIn("");
        a.findViewById(R.id.ll_checkbox).performClick();
        a.editTextEmail.setText("demo@example.com");
        a.editTextPassword.setText("demo123");
        a.findViewById(R.id.tv_login_btn).performClick();
        // peek leaves the intent in the queue so that next can read it on the following line.
        waitFor(() -> shadowOf(a).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(), next(a));
        PrefManager prefs = new PrefManager(a);
        assertTrue(prefs.isLogged());
        assertTrue(prefs.preferences.getBoolean("autologin", false));
        assertEquals("1", prefs.getUserId());
        assertEquals("demo@example.com", prefs.getEmail());
        assertEquals("Login successful", ShadowToast.getTextOfLatestToast());

        // Log out from the profile: the sign-in screen comes back with the remembered form.
        ProfileActivity profile = Robolectric.buildActivity(ProfileActivity.class).setup().get();
        waitFor(() -> !profile.loadingDialog.isShowing());
        profile.findViewById(R.id.ll_logout).performClick();
        Intent back = shadowOf(profile).getNextStartedActivity();
        assertFalse(prefs.isLogged());
        // The intent that logout started is reused to build the new sign-in screen, so whatever it
        // carries reaches that screen.
        SignInActivity again = Robolectric.buildActivity(SignInActivity.class, back).setup().get();
        assertEquals("demo@example.com", again.editTextEmail.getText().toString());
        assertEquals("demo123", again.editTextPassword.getText().toString());
        again.findViewById(R.id.tv_login_btn).performClick();
        waitFor(() -> shadowOf(again).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(), next(again));
    }

    /**
     * Both a wrong password and an unknown email leave the screen open and the user logged out.
     * The successful login that follows finishes the screen, starts nothing, and stores the second
     * account's id, 2.
     */
    @Test
    public void loginRefusedThenFromTheAppFinishesWithoutOpeningMain() {
        SignInActivity refused = login("app", "demo@example.com", "wrong");
        assertEquals("Email or password is incorrect", ShadowToast.getTextOfLatestToast());
        assertFalse(new PrefManager(refused).isLogged());
        assertFalse(refused.isFinishing());

        SignInActivity unknown = login("app", "nobody@example.com", "demo123");
        assertEquals("Email or password is incorrect", ShadowToast.getTextOfLatestToast());
        assertFalse(unknown.isFinishing());

        SignInActivity ok = login("app", "second@example.com", "second123");
        assertTrue(ok.isFinishing());
        assertNull(next(ok));
        assertEquals("2", new PrefManager(ok).getUserId());
    }

    /**
     * Stopping the server before the click makes the request fail to connect, which shows the
     * connection error instead of a credentials message.
     */
    @Test
    public void loginWithTheServerDownShowsTheServerError() {
        server.stop();
        SignInActivity a = login("", "demo@example.com", "demo123");
        assertEquals(a.getString(R.string.err_server_not_connected), ShadowToast.getTextOfLatestToast());
        assertFalse(new PrefManager(a).isLogged());
        assertNull(next(a));
    }

    /**
     * Each click on the eye toggles between showing and hiding the password. Skip opens the main
     * screen without logging in and clears firstopen.
     */
    @Test
    public void toggleSkipSignUpAndForgotPassword() {
        SignInActivity a = signIn("");
        View eye = a.findViewById(R.id.iv_visibility);
        eye.performClick();
        assertTrue(a.editTextPassword.getTransformationMethod() instanceof HideReturnsTransformationMethod);
        eye.performClick();
        assertTrue(a.editTextPassword.getTransformationMethod() instanceof PasswordTransformationMethod);

        a.findViewById(R.id.tv_login_signup).performClick();
        assertEquals(SignUpActivity.class.getName(), next(a));
        a.findViewById(R.id.tv_forgot_pass).performClick();
        assertEquals(ForgotPasswordActivity.class.getName(), next(a));
        a.findViewById(R.id.tv_skip_btn).performClick();
        assertEquals(MainActivity.class.getName(), next(a));
        assertTrue(a.isFinishing());
        assertFalse(new PrefManager(a).preferences.getBoolean("firstopen", true));
        assertFalse(new PrefManager(a).isLogged());
    }

    @Test
    public void googleSignInFailsWithTheGoogleError() {
        // AppState is shared by the whole process, so the flag is set back to false at the end of
        // the test.
        AppState.googleLoginEnabled = true;
        SignInActivity a = signIn("");
        View google = a.findViewById(R.id.ll_login_google);
        assertEquals(View.VISIBLE, google.getVisibility());
        google.performClick();
        Intent request = shadowOf(a).getNextStartedActivityForResult().intent;
        // An OK result with an empty intent holds no account, so the Google sign-in is reported as
        // failed.
        shadowOf(a).receiveResult(request, Activity.RESULT_OK, new Intent());
        assertEquals(a.getString(R.string.err_login_google), ShadowToast.getTextOfLatestToast());
        assertFalse(new PrefManager(a).isLogged());
        AppState.googleLoginEnabled = false;
    }

    static SignUpActivity register(String email) {
        SignUpActivity a = Robolectric.buildActivity(SignUpActivity.class).setup().get();
        a.editTextName.setText("New User");
        a.editTextEmail.setText(email);
        a.editTextPhone.setText("555");
        a.editTextPassword.setText("secret");
        a.editTextConfirm.setText("secret");
        a.findViewById(R.id.tv_register_btn).performClick();
        waitFor(() -> !a.progressDialog.isShowing());
        return a;
    }

    /**
     * The first registration succeeds and returns to sign-in. The second, with the same email,
     * stays on the screen with an error on the email field. The new account can then log in.
     */
    @Test
    public void signUpRegistersThenRefusesTheSameEmail() {
        SignUpActivity a = register("new@example.com");
        assertEquals(SignInActivity.class.getName(), next(a));
        assertTrue(a.isFinishing());
        assertEquals("Registration successful", ShadowToast.getTextOfLatestToast());

        SignUpActivity again = register("new@example.com");
        assertNull(next(again));
        EditText email = again.editTextEmail;
        assertEquals("Email address already registered", String.valueOf(email.getError()));

        SignInActivity in = login("app", "new@example.com", "secret");
        assertTrue(in.isFinishing());
    }

    /**
     * The dialog text is the message the server returned for the email that was sent.
     */
    @Test
    public void forgotPasswordShowsTheServersAnswer() {
        ForgotPasswordActivity a = Robolectric.buildActivity(ForgotPasswordActivity.class).setup().get();
        a.editTextEmail.setText("demo@example.com");
        a.findViewById(R.id.tv_forgot_send).performClick();
        waitFor(() -> !a.progressDialog.isShowing());
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Password reset instructions sent to demo@example.com",
                shadowOf(dialog).getMessage().toString());
    }
}
