// Stands in for in-app messaging's app module (messaging service, not rebuilt): it holds the app and its installation ids.
package appmodule;

public final class AppModule {
    public Object app, installationIds;
}
