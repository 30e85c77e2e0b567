// Stand-in for Firebase Auth's signed-in user; with sign-in unavailable none exists.
package com.google.firebase.auth;

public abstract class FirebaseUser {
    public abstract String getUid();

    public abstract String getDisplayName();

    public abstract String getEmail();
}
