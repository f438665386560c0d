// Stand-in for the ad SDK's resolver factory (ServiceLocator.resolverHolder).
package app.service;

public class ResolverHolder {
    public ExtractorInput createResolver() {
        return new ExtractorInput();
    }
}
