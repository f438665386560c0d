// Stand-in for the Firebase component roles the two hubs implement under this one name (no members called).
package factories;

public interface ComponentFactory {
}
