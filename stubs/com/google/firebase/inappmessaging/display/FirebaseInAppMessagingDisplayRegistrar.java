// Stand-in for the in-app messaging display registrar (not rebuilt): the component it builds is the registrar itself.
package com.google.firebase.inappmessaging.display;

import app.injection.DependencyContainer;

public class FirebaseInAppMessagingDisplayRegistrar {
    public static Object a(FirebaseInAppMessagingDisplayRegistrar registrar, DependencyContainer container) {
        return registrar;
    }
}
