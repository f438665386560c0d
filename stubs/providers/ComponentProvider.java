// Stand-in for the deferred component provider.
package providers;

public interface ComponentProvider {
}
