/*
 * Declares checks on an in-app message's triggers (whether they are met, whether they match given
 * trigger ids, whether they are all dynamic) alongside the subscribe, unsubscribe and subscriber
 * query of IEventNotifier.
 */
package app.iam;

import com.onesignal.common.events.IEventNotifier;
import com.onesignal.inAppMessages.internal.InAppMessage;

import java.util.Collection;

public interface TriggerController extends IEventNotifier {
    public boolean evaluateMessageTriggers(InAppMessage m);

    @Override
    public boolean getHasSubscribers();

    public boolean isTriggerOnMessage(InAppMessage m, Collection<String> triggerIds);

    public boolean messageHasOnlyDynamicTriggers(InAppMessage m);

    @Override
    public void subscribe(Object handler);

    @Override
    public void unsubscribe(Object handler);
}
