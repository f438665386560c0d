// Stand-in for the transport runtime component AdComponentFactory fills.
package transport;

import inject.InstanceProvider;

public final class TransportComponent {
    public InstanceProvider executorProvider, contextFactory, backendProvider, configFactory, storeProvider, rootProvider;
}
