// Stand-in for the in-app messaging trigger: the message and the event that triggered it.
package app.campaign;

public class TriggeredMessage {
    public Object message;
    public String triggeringEvent;
}
