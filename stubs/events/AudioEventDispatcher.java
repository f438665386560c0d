// Stand-in for the player's audio renderer event dispatcher: the listener it reports to.
package events;

public class AudioEventDispatcher {
    public Object listener;
}
