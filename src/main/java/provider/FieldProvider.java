/*
 * Exposes a TriggerHolder's fields by id: 0 returns triggers as a TriggerSource, and any other id
 * returns subscriber as an EventSubscriber. The value is checked for null on each get, so an unset
 * field fails at lookup.
 */
package provider;

import holders.TriggerHolder;

import inject.InstanceProvider;

import messaging.TriggerSource;

import subscription.EventSubscriber;

import util.Checks;

public final class FieldProvider implements InstanceProvider {
    public final TriggerHolder holder;
    public final int id;

    @Override
    public final Object get() {
        switch (id) {
            case 0: {
                TriggerSource triggers = (TriggerSource) holder.triggers;
                Checks.checkNotNull(triggers);
                return triggers;
            }
            default: {
                EventSubscriber subscriber = (EventSubscriber) holder.subscriber;
                Checks.checkNotNull(subscriber);
                return subscriber;
            }
        }
    }

    public FieldProvider(TriggerHolder holder, int id) {
        this.id = id;
        this.holder = holder;
    }
}
