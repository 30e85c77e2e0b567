package signin;

import interfaces.LoginListener;

// The Google login reply (SharedHolder): RequestTask's login result without phone and image.
public interface SignInListener extends LoginListener {
    void onSignInResult(String success, String status, String message, String userId, String userName, String email);

    @Override
    default void onSignInResult(String success, String status, String message, String userId, String userName,
                                String email, String phone, String image) {
        onSignInResult(success, status, message, userId, userName, email);
    }
}
