// Stand-in for Firebase's analytics connector registrar: analytics is not rebuilt, so the connector records nothing.
package com.google.firebase.analytics.connector.internal;

import components.ComponentContainer;

public final class AnalyticsConnectorRegistrar {
    public static Object _lambda$getComponents$0(ComponentContainer container) {
        return new Object();
    }
}
