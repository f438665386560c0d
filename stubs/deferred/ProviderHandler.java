// Stand-in for the deferred-provider handler.
package deferred;

public interface ProviderHandler {
    void handle(providers.ComponentProvider provider);
}
