/*
 * Hands out the objects wired by AppComponent through one Provider class. The index fixed at
 * construction picks a branch in get(), which either reads one of the component's provider fields
 * or builds a policy object directly. Each provider read is cast to the expected type, so a
 * provider that yields another type fails with ClassCastException. The result then passes through
 * Preconditions.checkNotNull before it is returned.
 */
package app.di;

import android.app.Application;

import app.work.tasks.ApiClient;
import app.work.tasks.EventHub;
import app.work.tasks.EventSender;
import app.work.tasks.Notifier;
import app.work.tasks.Router;
import app.work.tasks.SharedState;
import app.work.tasks.TaskManager;
import app.work.tasks.Tracker;

import common.Preconditions;

import events.EventDispatcher;

import grpc.ClientTransportFactory;

import inject.Provider;

import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import retry.RetryPolicy;

import session.Session;

import status.StatusPolicy;

import token.TokenStore;

// Supplies one of the component's bindings, chosen by index.
public final class ServiceProvider implements Provider {
    /**
     * Values 0 to 16 have their own case, and every other value, negative ones included, falls to
     * the default branch.
     */
    public final int index;
    /**
     * Must be set before get() is called, since every case dereferences one of its fields.
     */
    public final AppComponent component;

    public ServiceProvider(AppComponent component, int index) {
        this.index = index;
        this.component = component;
    }

    @Override
    public final Object get() {
        switch (index) {
            case 0: {
                Session session = (Session) component.session.get();
                Preconditions.checkNotNull(session);
                return session;
            }
            case 1: {
                Tracker tracker = (Tracker) component.tracker.get();
                Preconditions.checkNotNull(tracker);
                return tracker;
            }
            case 2: {
                EventDispatcher dispatcher = (EventDispatcher) component.dispatcher.get();
                Preconditions.checkNotNull(dispatcher);
                return dispatcher;
            }
            // Builds a new RetryPolicy on each call rather than reading a provider. The getClass()
            // call only forces a NullPointerException when prefs is null. The second argument is
            // TimeUnit.DAYS.toMillis(1), which is 86,400,000 milliseconds.
            case 3: {
                component.prefs.getClass();
                long toMillis = TimeUnit.DAYS.toMillis(1L);
                return new RetryPolicy(1L, toMillis);
            }
            case 4: {
                Application application = (Application) component.application.get();
                Preconditions.checkNotNull(application);
                return application;
            }
            // Cases 5 and 12 both return an Executor, case 5 from worker and case 12 from
            // executor, so swapping the indexes changes which executor a caller gets.
            case 5: {
                Executor executor = (Executor) component.worker.get();
                Preconditions.checkNotNull(executor);
                return executor;
            }
            case 6: {
                Notifier notifier = (Notifier) component.notifier.get();
                Preconditions.checkNotNull(notifier);
                return notifier;
            }
            // Like case 3, returns a fresh StatusPolicy on each call, after getClass() throws if
            // settings is null.
            case 7: {
                component.settings.getClass();
                return new StatusPolicy();
            }
            case 8: {
                SharedState sharedState = (SharedState) component.sharedState.get();
                Preconditions.checkNotNull(sharedState);
                return sharedState;
            }
            case 9: {
                TokenStore tokenStore = (TokenStore) component.tokenStore.get();
                Preconditions.checkNotNull(tokenStore);
                return tokenStore;
            }
            case 10: {
                ClientTransportFactory transportFactory = (ClientTransportFactory) component.pushService.get();
                Preconditions.checkNotNull(transportFactory);
                return transportFactory;
            }
            case 11: {
                EventSender sender = (EventSender) component.sender.get();
                Preconditions.checkNotNull(sender);
                return sender;
            }
            case 12: {
                Executor executor = (Executor) component.executor.get();
                Preconditions.checkNotNull(executor);
                return executor;
            }
            // Reads configStore, not dispatcher, yet casts to the same EventDispatcher type as
            // case 2, so both indexes yield EventDispatcher values from different providers.
            case 13: {
                EventDispatcher dispatcher = (EventDispatcher) component.configStore.get();
                Preconditions.checkNotNull(dispatcher);
                return dispatcher;
            }
            case 14: {
                EventHub eventHub = (EventHub) component.eventHub.get();
                Preconditions.checkNotNull(eventHub);
                return eventHub;
            }
            case 15: {
                ApiClient client = (ApiClient) component.client.get();
                Preconditions.checkNotNull(client);
                return client;
            }
            case 16: {
                Router router = (Router) component.router.get();
                Preconditions.checkNotNull(router);
                return router;
            }
            // Reached for 17 and for any other unlisted index, returning the manager binding.
            default: {
                TaskManager manager = (TaskManager) component.manager.get();
                Preconditions.checkNotNull(manager);
                return manager;
            }
        }
    }
}
