// Stand-in for Firebase in-app messaging's analytics events manager: holds the connected stream of
// analytics event names; the analytics stand-in sends none.
package messaging;

import analytics.AnalyticsConnection;
import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.flowables.ConnectableFlowable;

public class EventStreamHolder {
    public final ConnectableFlowable<String> stream;

    public EventStreamHolder(AnalyticsConnection connection) {
        // Emits nothing, where Firebase's emits logged analytics event names.
        stream = Flowable.<String>create(e -> { }, BackpressureStrategy.BUFFER).publish();
        stream.connect();
    }
}
