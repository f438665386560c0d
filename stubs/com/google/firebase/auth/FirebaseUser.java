// Stand-in for Firebase Auth: a signed-in user (there never is one).
package com.google.firebase.auth;

public abstract class FirebaseUser {
    public abstract String getDisplayName();

    public abstract String getEmail();

    public abstract String getUid();
}
