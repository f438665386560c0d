// Stand-in for the push notification restorer role (app.notification.NotificationRestorer, missing).
package app.notification;

public interface NotificationRestorer {}
