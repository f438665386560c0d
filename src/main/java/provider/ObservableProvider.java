/*
 * For id 0, builds a CreatedStream from an IndexedCallback over the module, publishes it and
 * connects it before returning. Any other id returns the module's ServiceClient after a null
 * check.
 */
package provider;

import callbacks.IndexedCallback;

import feeds.FeedModule;

import inject.InstanceProvider;

import labels.CategoryLabelMapper;

import messaging.ServiceClient;

import reactive.StreamBase;

import streams.ConnectableStream;
import streams.CreatedStream;

import util.Checks;

public final class ObservableProvider implements InstanceProvider {
    public final FeedModule module;
    public final int id;

    @Override
    public final Object get() {
        FeedModule module = this.module;
        switch (id) {
            case 0: {
                // Throws NullPointerException when module is null, before the callback captures
                // it.
                module.getClass();
                IndexedCallback callback = new IndexedCallback(module, 14);
                int bufferSize = StreamBase.bufferSize;
                CategoryLabelMapper.requireValue(3, "mode is null");
                ConnectableStream stream = new CreatedStream(callback).publish();
                // The stream is connected before it is handed out, and every get with id 0 creates
                // and connects a new one.
                stream.connect();
                return stream;
            }
            default: {
                ServiceClient serviceClient = (ServiceClient) module.serviceClient;
                Checks.checkNotNull(serviceClient);
                return serviceClient;
            }
        }
    }

    public ObservableProvider(FeedModule module, int id) {
        this.id = id;
        this.module = module;
    }
}
