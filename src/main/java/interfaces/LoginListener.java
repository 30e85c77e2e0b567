/*
 * Receives a sign-in's start, then its status, success flag, message and user profile.
 */
package interfaces;

public interface LoginListener {
    void onStart();

    void onSignInResult(String status, String success, String message, String userId, String userName,
                        String userEmail, String userPhone, String userImage);
}
