// Stands in for the notification wrapper app.notification2.NotificationHandler displays (missing).
package notifications;

public interface NotificationScope {
}
