// Stand-in for the div layout's view binder (missing); binding a div view is a library internal
// nothing in the app reaches, so bind does nothing.
package binding;

import app.network.NetworkClient;
import app.view.model.ViewBinding;

public class HandlerHolder {
    public static void bind(HandlerHolder binder, Host host, NetworkClient scope, Object path, ViewBinding binding) {}
}
