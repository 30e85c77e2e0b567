// Stand-in for Firebase Auth's Google credential: the tokens it was built from.
package com.google.firebase.auth;

public class GoogleAuthCredential {
    public final String idToken, accessToken;

    public GoogleAuthCredential(String idToken, String accessToken) {
        this.idToken = idToken;
        this.accessToken = accessToken;
    }
}
