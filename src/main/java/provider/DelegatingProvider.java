/*
 * Provides one of two objects by id. Id 0 returns the ConnectableFlowable held by an
 * EventStreamHolder from source, rejected if null. Any other id returns a new EventStreamHolder
 * that wraps the AnalyticsConnection from source.
 */
package provider;

import analytics.AnalyticsConnection;

import app.core.SwitchableHandler;

import inject.InstanceProvider;

import messaging.EventStreamHolder;

import io.reactivex.flowables.ConnectableFlowable;

import util.Checks;

public final class DelegatingProvider implements InstanceProvider {
    public final int id;
    public final SwitchableHandler module;
    public final InstanceProvider source;

    @Override
    public final Object get() {
        switch (id) {
            case 0: {
                EventStreamHolder holder = (EventStreamHolder) source.get();
                // Throws NullPointerException when module is null, although module is not
                // otherwise used.
                module.getClass();
                ConnectableFlowable stream = holder.stream;
                Checks.checkNotNull(stream);
                return stream;
            }
            default: {
                AnalyticsConnection connection = (AnalyticsConnection) source.get();
                module.getClass();
                return new EventStreamHolder(connection);
            }
        }
    }

    public DelegatingProvider(SwitchableHandler module, InstanceProvider source, int id) {
        this.id = id;
        this.module = module;
        this.source = source;
    }
}
