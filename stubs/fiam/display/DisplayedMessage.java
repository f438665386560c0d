// Stand-in for Firebase In-App Messaging's shown-message record: its display and host activity.
package fiam.display;

public class DisplayedMessage {
    public MessageDisplay display;
    public Object host;
}
