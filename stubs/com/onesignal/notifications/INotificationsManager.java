// Stand-in for OneSignal push: the notification permission request, which always answers false.
package com.onesignal.notifications;

import kotlin.coroutines.Continuation;

public interface INotificationsManager {
    void requestPermission(boolean fallbackToSettings, Continuation<? super Boolean> callback);
}
