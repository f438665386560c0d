/*
 * Returns an RxJava scheduler by id: 0 gives the io scheduler, 1 the computation scheduler, and
 * any other id the Android main-thread scheduler. Each branch null-checks module through getClass
 * and rejects a null scheduler.
 */
package provider;

import app.core.SwitchableHandler;

import inject.InstanceProvider;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

import util.Checks;

public final class SchedulerProvider implements InstanceProvider {
    public final SwitchableHandler module;
    public final int id;

    @Override
    public final Object get() {
        switch (id) {
            case 0: {
                module.getClass();
                Scheduler scheduler = Schedulers.io();
                Checks.checkNotNull(scheduler);
                return scheduler;
            }
            case 1: {
                module.getClass();
                Scheduler scheduler = Schedulers.computation();
                Checks.checkNotNull(scheduler);
                return scheduler;
            }
            default: {
                module.getClass();
                // The main-thread scheduler runs work on Android's main looper.
                Scheduler scheduler = AndroidSchedulers.mainThread();
                if (scheduler == null) {
                    throw new NullPointerException("scheduler == null");
                }
                return scheduler;
            }
        }
    }

    public SchedulerProvider(SwitchableHandler module, int id) {
        this.id = id;
        this.module = module;
    }
}
