package app.notification

import app.notification.model.NotificationRecord
import com.onesignal.notifications.internal.restoration.impl.c_2

abstract class NotificationDefaults {
    companion object {
        // Hands the call to the restorer implementation; the delay is 0 unless one is given
        suspend fun processNotification(
            restorer: NotificationRestorer,
            notification: NotificationRecord,
            delay: Int = 0
        ) = (restorer as c_2).processNotification(
            notification,
            delay
        )
    }
}
