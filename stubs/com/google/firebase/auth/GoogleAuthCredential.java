// Stand-in for Firebase Auth: a Google ID-token credential.
package com.google.firebase.auth;

public class GoogleAuthCredential extends AuthCredential {
    /**
     * Arguments are dropped; the real credential carries both tokens.
     */
    public GoogleAuthCredential(String idToken, String accessToken) {}
}
