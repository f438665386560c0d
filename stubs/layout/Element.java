// Stand-in for the element type of player.ValueHolder's array constructor.
package layout;

public interface Element {
}
