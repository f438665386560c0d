// Stand-in for OneSignal push: a source that handlers subscribe to.
package com.onesignal.common.events;

public interface IEventNotifier {
    boolean getHasSubscribers();

    void subscribe(Object handler);

    void unsubscribe(Object handler);
}
