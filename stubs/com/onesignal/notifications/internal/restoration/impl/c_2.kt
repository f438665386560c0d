// Stand-in for OneSignal push: the notification restore processor; push is not rebuilt, so it restores nothing.
package com.onesignal.notifications.internal.restoration.impl

import app.notification.NotificationRestorer
import app.notification.model.NotificationRecord

class c_2 : NotificationRestorer {
    suspend fun processNotification(notification: NotificationRecord, delay: Int) {}
}
