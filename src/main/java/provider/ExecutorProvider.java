/*
 * Returns one of the three executors stored in the DispatchHolder: id 0 gives holder, 1 gives
 * data, and any other id gives extra. Each is cast to Executor and must not be null, so a missing
 * or wrongly typed field fails when get is called, not at construction.
 */
package provider;

import dispatch.DispatchHolder;

import inject.InstanceProvider;

import java.util.concurrent.Executor;

import util.Checks;

public final class ExecutorProvider implements InstanceProvider {
    public final DispatchHolder dispatchHolder;
    public final int id;

    @Override
    public final Object get() {
        switch (id) {
            case 0: {
                Executor executor = (Executor) dispatchHolder.holder;
                Checks.checkNotNull(executor);
                return executor;
            }
            case 1: {
                Executor executor = (Executor) dispatchHolder.data;
                Checks.checkNotNull(executor);
                return executor;
            }
            default: {
                Executor executor = (Executor) dispatchHolder.extra;
                Checks.checkNotNull(executor);
                return executor;
            }
        }
    }

    public ExecutorProvider(DispatchHolder dispatchHolder, int id) {
        this.id = id;
        this.dispatchHolder = dispatchHolder;
    }
}
