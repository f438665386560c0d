// Stands in for in-app messaging's per-app settings helper (messaging service, not rebuilt): it keeps the app.
package messaging;

import core.AppInstance;

public final class ElementGroup {
    public final AppInstance app;

    public ElementGroup(AppInstance app) {
        this.app = app;
    }
}
