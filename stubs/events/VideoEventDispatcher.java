// Stand-in for the player's video renderer event dispatcher: the listener it reports to.
package events;

public class VideoEventDispatcher {
    public Object listener;
}
