// Stand-in for Firebase in-app messaging's display controller: keeps what it is built with (the service is not rebuilt).
package display;

import identity.InstallationIds;
import java.util.concurrent.Executor;
import messaging.ApiClient;
import messaging.EventNotifier;
import messaging.FetchHelper;

public final class MessageController {
    public final Object[] parts;

    public MessageController(ApiClient api, InstallationIds ids, FetchHelper fetch, EventNotifier notifier, Executor executor) {
        parts = new Object[]{api, ids, fetch, notifier, executor};
    }
}
