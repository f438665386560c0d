// Stand-in for a library's component-factory role (no members called).
package factories;

public interface ComponentFactory {
}
