// Stand-in for a stored push notification record (app.notification.model.NotificationRecord, missing).
package app.notification.model;

public class NotificationRecord {}
