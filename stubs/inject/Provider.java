// Stand-in for the dependency container's provider interface.
package inject;

public interface Provider {
    Object get();
}
