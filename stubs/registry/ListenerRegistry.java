// Stand-in for a marker interface the factory implements (no members called).
package registry;

public interface ListenerRegistry {
}
