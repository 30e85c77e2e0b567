// Stand-in for Firebase Auth: sign-in is unavailable, so nobody is signed in and sign-in tasks fail.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseAuth {
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    // signOut: nobody is signed in.
    public void d() {
    }

    public FirebaseUser getCurrentUser() {
        return null;
    }

    public Task<AuthResult> signInWithCredential(GoogleAuthCredential credential) {
        return Tasks.forException(new IllegalStateException("Firebase sign-in is unavailable"));
    }
}
