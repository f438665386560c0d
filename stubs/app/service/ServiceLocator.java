// Stand-in for the ad SDK's service locator singleton.
package app.service;

public final class ServiceLocator {
    private static final ServiceLocator INSTANCE = new ServiceLocator();
    public final ResolverHolder resolverHolder = new ResolverHolder();

    public static ServiceLocator getInstance() {
        return INSTANCE;
    }
}
