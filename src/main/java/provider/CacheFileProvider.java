/*
 * Supplies a FileStorage tied to the Application from source, with the file name chosen by id. Id
 * 0 gives the eligible-campaigns cache file, 1 gives the impressions store, and any other id gives
 * the rate limit store. Each get call builds a new FileStorage.
 */
package provider;

import android.app.Application;

import inject.InstanceProvider;

import messaging.FileStorage;

import storage.StorageModule;

public final class CacheFileProvider implements InstanceProvider {
    public final StorageModule module;
    public final InstanceProvider source;
    public final int id;

    @Override
    public final Object get() {
        switch (id) {
            case 0: {
                Application application = (Application) source.get();
                // getClass() throws NullPointerException when module is null, before any storage
                // is built; module is otherwise unused.
                module.getClass();
                return new FileStorage(application, "fiam_eligible_campaigns_cache_file");
            }
            case 1: {
                Application application = (Application) source.get();
                module.getClass();
                return new FileStorage(application, "fiam_impressions_store_file");
            }
            default: {
                Application application = (Application) source.get();
                module.getClass();
                return new FileStorage(application, "rate_limit_store_file");
            }
        }
    }

    public CacheFileProvider(StorageModule module, InstanceProvider source, int id) {
        // The id is fixed here and picks the file name on every later get.
        this.id = id;
        this.module = module;
        this.source = source;
    }
}
