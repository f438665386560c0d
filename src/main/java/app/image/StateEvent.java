/*
 * Both fields are set once; status is a boxed Boolean, so a reader using Boolean.TRUE.equals
 * treats null as false.
 */
package app.image;

/** PlayerService's EventBus notice of a player state: type "buffer" or "playicon", and whether it holds. */
public final class StateEvent {
    public final String type;
    public final Boolean status;

    public StateEvent(String type, Boolean status) {
        this.type = type;
        this.status = status;
    }
}
