// Stand-in for the in-app messaging registrar (not rebuilt): the component it builds is the registrar itself.
package com.google.firebase.inappmessaging;

import app.injection.DependencyContainer;

public class FirebaseInAppMessagingRegistrar {
    public static Object a(FirebaseInAppMessagingRegistrar registrar, DependencyContainer container) {
        return registrar;
    }
}
