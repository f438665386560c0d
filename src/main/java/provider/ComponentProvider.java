/*
 * Hands out parts of the AppModule by id. Id 0 returns the app instance and 1 returns the
 * installation IDs, each rejected by Checks.checkNotNull if null. Any other id returns a new
 * ElementGroup over the app.
 */
package provider;

import appmodule.AppModule;

import core.AppInstance;

import identity.InstallationIds;

import inject.InstanceProvider;

import messaging.ElementGroup;

import util.Checks;

public final class ComponentProvider implements InstanceProvider {
    public final AppModule module;
    public final int id;

    @Override
    public final Object get() {
        switch (id) {
            case 0: {
                AppInstance app = (AppInstance) module.app;
                Checks.checkNotNull(app);
                return app;
            }
            case 1: {
                InstallationIds installationIds = (InstallationIds) module.installationIds;
                Checks.checkNotNull(installationIds);
                return installationIds;
            }
            default:
                // Unlike the other cases, the app is not null-checked here, and a new group is
                // made on every call.
                return new ElementGroup((AppInstance) module.app);
        }
    }

    public ComponentProvider(AppModule module, int id) {
        this.id = id;
        this.module = module;
    }
}
