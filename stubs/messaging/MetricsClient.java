// Stand-in for Firebase in-app messaging's metrics logger: keeps what it is built with (the service is not rebuilt).
package messaging;

import analytics.AnalyticsConnection;
import callbacks.IndexedCallback;
import core.AppInstance;
import identity.InstallationIds;
import java.util.concurrent.Executor;
import timing.TimeSource;

public final class MetricsClient {
    public final Object[] parts;

    public MetricsClient(IndexedCallback transport, AnalyticsConnection analytics, AppInstance app, InstallationIds ids, TimeSource clock, EventNotifier notifier, Executor executor) {
        // Only stores its arguments, where Firebase's logger sends impression and click metrics.
        parts = new Object[]{transport, analytics, app, ids, clock, notifier, executor};
    }
}
