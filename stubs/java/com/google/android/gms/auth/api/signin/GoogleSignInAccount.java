// Stand-in for Google Sign-In's account: never handed out here.
package com.google.android.gms.auth.api.signin;

public class GoogleSignInAccount {
    String idToken;

    public String getIdToken() {
        return idToken;
    }
}
