package app.notification2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import coroutines.Continuation2;

import notifications.NotificationScope;

/**
 * Continuation-passing contract: the result may be null, so callers must handle a null return.
 */
public interface NotificationHandler {
    /**
     * Display a notification.
     *
     * @param notificationWrapper The notification wrapper to display.
     */
    @Nullable
    Object displayNotification(@NonNull NotificationScope notificationWrapper, @NonNull Continuation2 continuation);
}
