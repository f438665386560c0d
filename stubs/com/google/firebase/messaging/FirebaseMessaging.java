// Stand-in for the push service's client (push is not rebuilt): there is no token.
package com.google.firebase.messaging;

public class FirebaseMessaging {
    public Object a() {
        return null;
    }
}
