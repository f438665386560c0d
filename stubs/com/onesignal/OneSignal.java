// Stand-in for OneSignal push: init with a context works; no push service is reached.
package com.onesignal;

import android.content.Context;
import com.onesignal.notifications.INotificationsManager;

public final class OneSignal {
    private static final INotificationsManager NOTIFICATIONS = (fallbackToSettings, callback) -> callback.resumeWith(Boolean.FALSE);

    public static void initWithContext(Context context, String appId) {}

    public static INotificationsManager getNotifications() { return NOTIFICATIONS; }
}
