// Stand-in for the dependency container's value provider.
package inject;

public interface ValueProvider {
}
