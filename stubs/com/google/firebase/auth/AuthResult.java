// Stand-in for Firebase Auth: result of a sign-in.
package com.google.firebase.auth;

public interface AuthResult {}
