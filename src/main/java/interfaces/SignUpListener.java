/*
 * Receives a sign-up's start, then its status, success, message and new user.
 */
package interfaces;

public interface SignUpListener {
    void onStart();

    void onSignUpResult(String status, String success, String message, String userId, String userName, String userEmail);
}
