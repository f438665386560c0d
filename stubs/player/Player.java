// Stand-in for the player interface PlayerBase implements (no members called here).
package player;

public interface Player {}
