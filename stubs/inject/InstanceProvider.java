// Stand-in for the transport runtime's dependency provider type (provider/* and AdComponentFactory).
package inject;

public interface InstanceProvider {
    Object get();
}
