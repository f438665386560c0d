// Stand-in for the player's internal component listener: the player it belongs to.
package player;

public class ComponentListener {
    public PlayerImpl player;
}
