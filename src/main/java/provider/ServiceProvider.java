/*
 * Builds one of two service objects from seven upstream providers, whose roles depend on id. Id 0
 * reads an app, transport source, analytics connection, installation IDs, clock, notifier and
 * executor, gets a proto-encoded transport from the registry and returns a MetricsClient. Any
 * other id reads an API client, service client, collection settings, installation IDs, fetch
 * helper, notifier and executor, and returns a MessageController. Each get calls all seven
 * providers in a fixed order and casts their results to the types the id expects, so a provider of
 * the wrong type fails with ClassCastException on the first get.
 */
package provider;

import analytics.AnalyticsConnection;

import callbacks.IndexedCallback;

import com.adcolony.sdk.p3_2;

import core.AppInstance;

import display.MessageController;

import identity.InstallationIds;

import inject.InstanceProvider;

import java.util.concurrent.Executor;

import messaging.ApiClient;
import messaging.CollectionSettings;
import messaging.EventNotifier;
import messaging.FetchHelper;
import messaging.MetricsClient;
import messaging.ServiceClient;

import providers.NotifierProvider;

import timing.TimeSource;

import transformers.PayloadTransformer;

import transport.TransportRegistry;

import transportapi.PayloadEncoding;
import transportapi.TransportSource;

public final class ServiceProvider implements InstanceProvider {
    /**
     * Yields the AppInstance for id 0 and the ApiClient for other ids.
     */
    public final InstanceProvider appOrApiSource;
    /**
     * Yields the TransportSource for id 0 and the ServiceClient for other ids.
     */
    public final InstanceProvider transportOrClientSource;
    /**
     * Yields the AnalyticsConnection for id 0 and the CollectionSettings for other ids.
     */
    public final InstanceProvider analyticsOrSettingsSource;
    public final InstanceProvider installationsSource;
    /**
     * Yields the TimeSource for id 0 and the FetchHelper for other ids.
     */
    public final InstanceProvider clockOrFetchSource;
    public final InstanceProvider notifierSource;
    public final InstanceProvider executorSource;
    /**
     * Chooses the branch: 0 builds the metrics client, and any other value builds the message
     * controller.
     */
    public final int id;

    @Override
    public final Object get() {
        switch (id) {
            case 0: {
                AppInstance app = (AppInstance) appOrApiSource.get();
                TransportSource transportSource = (TransportSource) transportOrClientSource.get();
                AnalyticsConnection analytics = (AnalyticsConnection) analyticsOrSettingsSource.get();
                InstallationIds installationIds = (InstallationIds) installationsSource.get();
                TimeSource clock = (TimeSource) clockOrFetchSource.get();
                EventNotifier notifier = (EventNotifier) notifierSource.get();
                Executor executor = (Executor) executorSource.get();
                // A new transformer is made on every get and handed to getTransport.
                PayloadTransformer transformer = new PayloadTransformer(18);
                TransportRegistry registry = (TransportRegistry) transportSource;
                // Throws NullPointerException if the transport source is null, before the
                // transport is requested.
                registry.getClass();
                // Asks the registry for the transport named FIREBASE_INAPPMESSAGING with proto
                // payload encoding.
                p3_2 transport = registry.getTransport("FIREBASE_INAPPMESSAGING", new PayloadEncoding("proto"), transformer);
                // The transport reaches the MetricsClient wrapped in an IndexedCallback, alongside
                // the other six upstream values.
                return new MetricsClient(new IndexedCallback(transport, 15), analytics, app, installationIds, clock, notifier, executor);
            }
            default: {
                ApiClient apiClient = (ApiClient) appOrApiSource.get();
                ServiceClient serviceClient = (ServiceClient) transportOrClientSource.get();
                CollectionSettings settings = (CollectionSettings) analyticsOrSettingsSource.get();
                InstallationIds installationIds = (InstallationIds) installationsSource.get();
                FetchHelper fetchHelper = (FetchHelper) clockOrFetchSource.get();
                EventNotifier notifier = (EventNotifier) notifierSource.get();
                Executor executor = (Executor) executorSource.get();
                return new MessageController(apiClient, installationIds, fetchHelper, notifier, executor);
            }
        }
    }

    /**
     * The installations and notifier parameters are typed as ComponentProvider and
     * NotifierProvider, which narrows what callers may pass, though the fields store them as
     * InstanceProvider.
     */
    public ServiceProvider(InstanceProvider appOrApiSource, InstanceProvider transportOrClientSource, InstanceProvider analyticsOrSettingsSource, ComponentProvider installationsSource, InstanceProvider clockOrFetchSource, NotifierProvider notifierSource, InstanceProvider executorSource, int id) {
        this.id = id;
        this.appOrApiSource = appOrApiSource;
        this.transportOrClientSource = transportOrClientSource;
        this.analyticsOrSettingsSource = analyticsOrSettingsSource;
        this.installationsSource = installationsSource;
        this.clockOrFetchSource = clockOrFetchSource;
        this.notifierSource = notifierSource;
        this.executorSource = executorSource;
    }
}
